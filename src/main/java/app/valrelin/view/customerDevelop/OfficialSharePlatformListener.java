/*
 * Share-result handler for the follow-official fragment. A QRCODE platform result opens the
 * fragment's save dialog if one exists. For any other platform, a toast is chosen by the result
 * code.
 */
package app.valrelin.view.customerDevelop;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class OfficialSharePlatformListener implements ShareCallback {
	final NewFocusOfficialFragment fragment;

	OfficialSharePlatformListener(NewFocusOfficialFragment newFocusOfficialFragment) {
		fragment = newFocusOfficialFragment;
	}

	@Override
	public void onShareResult(int uMengCode, Platform platform) {
		if (platform == Platform.QRCODE) {
			// saveDialog may still be null here, in which case the QR result does nothing.
			if (fragment.saveDialog != null) {
				fragment.saveDialog.show();
			}
		} else {
			// Code 0 means success, 2 cancelled, 1 failed and 3 link copied; any other code shows
			// no toast.
			if (uMengCode == 0) {
				fragment.showToast("分享成功");
			} else if (uMengCode == 2) {
				fragment.showToast("取消分享");
			} else if (uMengCode == 1) {
				fragment.showToast("分享失败");
			} else if (uMengCode == 3) {
				fragment.showToast("链接已复制");
			}
		}
	}
}
