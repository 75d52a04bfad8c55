/*
 * Acts on the outcome of a share. Icon index 8 opens a PosterDialog for the shared goods content,
 * index 3 shows a toast, and any other index does nothing.
 */
package app.valrelin.guider.view.store;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

import app.valrelin.a15246.view.poster.PosterDialog;

class ShareListener implements ShareCallback {
    final SearchGoodsActivity activity;
    final ShareContent shareBean;

    ShareListener(SearchGoodsActivity activity, ShareContent shareBean) {
        this.activity = activity;
        this.shareBean = shareBean;
    }

    @Override
    public void onShareResult(int iconIndex, Platform platform) {
        if (iconIndex == 8) {
            // The dialog is opened through showWithPermission with the goods poster type.
            new PosterDialog(this.activity.context).showWithPermission(this.shareBean, PosterDialog.TYPE_GOODS);
        } else if (iconIndex == 3) {
            this.activity.showToast("链接已复制");
        }
    }
}
