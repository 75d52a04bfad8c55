/*
 * Acts on the share panel's result code. One code opens a poster dialog filled from the activity's
 * share title, image and link, another shows a copied-link toast, and every other code is ignored.
 */
package app.valrelin.a15246.view.microshop.decorate;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class DecorateShareCallback implements ShareCallback {
    final DecorateHomeActivity activity;
    final ShareContent shareContent;

    DecorateShareCallback(DecorateHomeActivity activity, ShareContent shareContent) {
        this.activity = activity;
        this.shareContent = shareContent;
    }

    @Override
    public void onShareResult(int result, Platform platform) {
        //9为海报，3为复制链接
        if (result == 9) {
            PosterDialog posterDialog = new PosterDialog(activity.context);

            // The shared content is overwritten with the activity's current share fields just
            // before the poster dialog reads it with TYPE_KSTORE.
            shareContent.setTitle(activity.shareTitle);//标题
            shareContent.setImageUrl(activity.shareImageUrl);//海报
            shareContent.setTargetUrl(activity.shareTargetUrl);
            posterDialog.showWithPermission(shareContent, PosterDialog.TYPE_KSTORE);
        } else if (result == 3) {
            activity.showToast("链接已复制");
        }
    }
}
