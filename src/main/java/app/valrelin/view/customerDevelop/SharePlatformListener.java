/*
 * Reacts to the item chosen in InviteOpenCardActivity's invitation share.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class SharePlatformListener implements ShareCallback {
    final InviteOpenCardActivity activity;
    final ShareContent shareData;

    SharePlatformListener(InviteOpenCardActivity activity, ShareContent shareData) {
        this.activity = activity;
        this.shareData = shareData;
    }

    @Override
    public void onShareResult(int shareItem, Platform shareMedia) {
        // Item 8 opens a PosterDialog from the same ShareContent with the goods poster type
        // through showWithPermission. Item 3 shows a toast saying the link was copied, and other
        // items do nothing here.
        if (shareItem == 8) {
            new PosterDialog(activity.context).showWithPermission(shareData, PosterDialog.TYPE_GOODS);
        } else if (shareItem == 3) {
            activity.showToast("链接已复制");
        }
    }
}
