/*
 * Reacts to the outcome of a share action on the shop screen. Result type 8 opens a goods
 * PosterDialog for the shared content. Type 3 shows the toast 链接已复制 (link copied), and any other
 * type does nothing.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class ShopShareListener implements ShareCallback {
    final MyNewShopActivity activity;
    final ShareContent shareContent;

    ShopShareListener(MyNewShopActivity activity, ShareContent shareContent)
    {
        super();
        this.activity = activity;
        this.shareContent = shareContent;
    }

    @Override
    public void onShareResult(int type, Platform platform)
    {
        if (type == 8) {
            new PosterDialog(this.activity.context).showWithPermission(this.shareContent, PosterDialog.TYPE_GOODS);
        } else if (type == 3) {
            this.activity.showToast("链接已复制");
        }
    }
}
