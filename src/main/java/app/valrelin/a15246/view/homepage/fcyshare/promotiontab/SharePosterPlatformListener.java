/*
 * Share callback for the store poster. A result type of 9 opens a poster dialog of the store type,
 * and a type of 3 shows a fixed toast text.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class SharePosterPlatformListener implements ShareCallback {
    final PromotionTabFragment fragment;
    final ShareContent shareInfo;

    SharePosterPlatformListener(PromotionTabFragment fragment, ShareContent shareInfo) {
        this.fragment = fragment;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onShareResult(int type, Platform platform) {
        if (type == 9) {
            PosterDialog posterDialog = new PosterDialog(this.fragment.context);
            // The mini-program title, subtitle and poster picture from the fragment are written
            // into the share media before showWithPermission, so the poster dialog receives them.
            this.shareInfo.getMedia().setTitle(this.fragment.miniShareTitle);
            this.shareInfo.getMedia().setDescription(this.fragment.miniShareSubTitle);
            this.shareInfo.getMedia().setImageUrl(this.fragment.miniPosterPicUrl);
            posterDialog.showWithPermission(this.shareInfo, PosterDialog.TYPE_KSTORE);
        } else if (type == 3) {
            this.fragment.showToast("链接已复制");
        }

    }
}
