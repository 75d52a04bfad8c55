/*
 * Handles share results for one ShareContent and keeps that content so it can build a goods
 * poster.
 */
package app.valrelin.a15246.helper;

import app.valrelin.a15246.view.poster.PosterDialog;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

final class ShareListener implements ShareCallback {
    final ShareContent shareInfo;

    ShareListener(ShareContent shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void onShareResult(int mode, Platform platform) {
        // Mode 8 opens a goods-type PosterDialog with the stored content, mode 3 shows a
        // link-copied toast, and every other mode is ignored. Both cases use
        // ShareHelper.appContext, which setModularData sets.
        switch (mode) {
            case 8:
                new PosterDialog(ShareHelper.appContext)
                        .showWithPermission(shareInfo, PosterDialog.TYPE_GOODS);
                break;
            case 3:
                ToastUtil.showToast(ShareHelper.appContext, "链接已复制");
                break;
            default:
                break;
        }
    }
}
