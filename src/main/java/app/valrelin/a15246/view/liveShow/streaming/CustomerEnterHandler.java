/*
 * Handler that hides the customer-entry row of the streaming view whenever it gets a message. It
 * ignores msg.what and the message contents, and skips the row if it is null.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CustomerEnterHandler extends Handler {
    final LiveShowStreamingView mView;

    CustomerEnterHandler(LiveShowStreamingView view) {
        this.mView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mView.mCustomerEnterLl != null) {
            mView.mCustomerEnterLl.setVisibility(View.GONE);
        }
    }
}
