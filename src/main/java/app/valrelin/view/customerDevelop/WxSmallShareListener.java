/*
 * Share-result handler for NewWxSmallFragment that shows a toast in the fragment's context for
 * codes 0 success, 1 failed and 2 cancelled. The platform argument is not read.
 */
package app.valrelin.view.customerDevelop;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class WxSmallShareListener implements ShareCallback {
	final NewWxSmallFragment fragment;

	WxSmallShareListener(NewWxSmallFragment newWxSmallFragment) {
		fragment = newWxSmallFragment;
	}

	@Override
	public void onShareResult(int uMengCode, Platform platform) {
		switch (uMengCode) {
			case 0: {
				// 成功回调
				ToastUtil.show(fragment.context, "分享成功");
				break;
			}
			case 1: {
				ToastUtil.show(fragment.context, "分享失败");
				break;
			}
			case 2: {
				ToastUtil.show(fragment.context, "取消分享");
				break;
			}
			// Any other code, including 3, shows nothing here.
			default:
				break;
		}
	}
}
