/*
 * Share callback for MainFragment: a result of type 8 opens a PosterDialog of the catering type
 * with the fragment's shareInfo, and every other result is ignored.
 */
package app.valrelin.a15246.view.homepage;

import app.valrelin.a15246.view.poster.PosterDialog;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class PosterShareListener implements ShareCallback {
    final MainFragment fragment;

    PosterShareListener(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onShareResult(int type, Platform platform) {
        switch (type) {
            case 8:
                // Reads the fragment's context and shareInfo when the callback fires, not when the
                // listener was created.
                new PosterDialog(this.fragment.context).showWithPermission(this.fragment.shareInfo, PosterDialog.TYPE_CATERING);
                return;
            default:
                return;
        }
    }
}
