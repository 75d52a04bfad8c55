/*
 * Share-result listener created for each member share; it keeps its AndroidClickJsHandler and
 * takes no action on the reported state or platform.
 */
package app.valrelin.a15246.presenter.H5;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;

class ShareResultCallback implements ShareCallback {
    final AndroidClickJsHandler handler;

    ShareResultCallback(AndroidClickJsHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onShareResult(int shareState, Platform platform) {

    }
}
