/*
 * Collapses the reply area of the streaming view's bottom bar on any click. Nothing happens if
 * mBottomView is null or the reply is already hidden.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

class BottomViewClickListener implements android.view.View.OnClickListener {
    final LiveShowStreamingView mView;

    BottomViewClickListener(LiveShowStreamingView view) {
        this.mView = view;
    }

    @Override
    public void onClick(View v) {
        if (mView.mBottomView != null && mView.mBottomView.isReplyVisible()) {
            mView.mBottomView.setReplyVisibility(View.GONE);
        }
    }
}
