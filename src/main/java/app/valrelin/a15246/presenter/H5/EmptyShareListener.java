/*
 * Share callback that shareInvite passes in; it ignores every result, so no poster or toast
 * follows an invite share.
 */
package app.valrelin.a15246.presenter.H5;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class EmptyShareListener implements ShareCallback {

    final WebPagePresenter presenter;

    EmptyShareListener(WebPagePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onShareResult(int requestCode, Platform platform) {

    }
}
