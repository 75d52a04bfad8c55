/*
 * Share result handler that PosterDialog passes to every share engine; it turns status codes into
 * toasts and ignores the platform.
 */
package app.valrelin.a15246.view.poster;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class PosterShareListener implements ShareCallback {

    final PosterDialog dialog;

    PosterShareListener(PosterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onShareResult(int status, Platform platform) {
        // Status 0 shows a success toast, 1 a failure toast and 2 a cancelled toast; any other
        // status shows nothing.
        switch (status) {
            case 0:
                ToastUtil.showToast(dialog.context, "分享成功");
                break;
            case 1:
                ToastUtil.showToast(dialog.context, "分享失败");
                break;
            case 2:
                ToastUtil.showToast(dialog.context, "取消分享");
                break;
            default:
                break;
        }
    }
}
