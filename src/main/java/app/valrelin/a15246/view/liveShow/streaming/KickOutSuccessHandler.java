/*
 * Handler that hides the kick-out success text of the streaming view on any message. It ignores
 * the message contents and skips the view if it is null.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class KickOutSuccessHandler extends Handler {
    final LiveShowStreamingView mView;

    KickOutSuccessHandler(LiveShowStreamingView view) {
        this.mView = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (mView.mKickOutSuccessTv != null) {
            mView.mKickOutSuccessTv.setVisibility(View.GONE);
        }
    }
}
