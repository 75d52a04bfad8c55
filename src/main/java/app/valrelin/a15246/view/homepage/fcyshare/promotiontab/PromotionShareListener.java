/*
 * Reacts to a share result by its type code. Code 8 opens a PosterDialog for the stored
 * ShareContent as an article poster. Code 3 shows a fixed confirmation toast. Other codes do
 * nothing, and the Platform argument is not used.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class PromotionShareListener implements ShareCallback {

    final PromotionTabFragment fragment;
    final ShareContent listener;

    PromotionShareListener(PromotionTabFragment fragment, ShareContent listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void onShareResult(int shareType, Platform shareMedia) {
        if (shareType == 8) {
            new PosterDialog(fragment.getContext()).showWithPermission(listener, PosterDialog.TYPE_ARTICLE);
        } else if (shareType == 3) {
            fragment.showToast("链接已复制");
        }
    }
}
