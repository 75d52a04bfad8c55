/*
 * Handler callback scheduled at each page start. Whatever message arrives, it hides the activity's
 * loading indicator and returns false.
 */
package app.valrelin.a15246.view.H5;

import android.os.Handler;
import android.os.Message;

class LoadingTimeoutCallback implements Handler.Callback {
    final H5WebViewClient client;

    LoadingTimeoutCallback(H5WebViewClient client) {
        this.client = client;
    }

    @Override
    public boolean handleMessage(Message msg) {
        client.activity.stopLoading();
        return false;
    }
}
