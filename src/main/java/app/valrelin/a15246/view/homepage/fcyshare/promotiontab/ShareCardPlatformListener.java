/*
 * Share callback for the card share. A result type of 8 opens a poster dialog of the official
 * type, built from the fragment's home data and this share content. A type of 3 shows a fixed
 * toast text. Any other type does nothing.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class ShareCardPlatformListener implements ShareCallback {
    final PromotionTabFragment fragment;
    final ShareContent shareInfo;

    ShareCardPlatformListener(PromotionTabFragment fragment, ShareContent shareInfo) {
        this.fragment = fragment;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onShareResult(int type, Platform platform) {
        if (type == 8) {
            PosterDialog posterDialog = new PosterDialog(this.fragment.context);
            // Unlike the image listener, this poster also receives the fragment's homeBean before
            // it is shown.
            posterDialog.setShareMainBean(this.fragment.homeBean);
            posterDialog.showWithPermission(this.shareInfo, PosterDialog.TYPE_OFFICIAL);
        } else if (type == 3) {
            this.fragment.showToast("链接已复制");
        }

    }
}
