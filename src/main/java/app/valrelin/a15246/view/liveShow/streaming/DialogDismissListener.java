/*
 * When a dialog is dismissed, shows the streaming view's bottom bar and chat list again. Neither
 * field is null-checked, so both must be bound before any dismissal.
 */
package app.valrelin.a15246.view.liveShow.streaming;

import android.view.View;

class DialogDismissListener implements android.content.DialogInterface.OnDismissListener {

    final LiveShowStreamingView mView;

    DialogDismissListener(LiveShowStreamingView view) {
        this.mView = view;
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        mView.mBottomView.setVisibility(View.VISIBLE);
        mView.mChatRv.setVisibility(View.VISIBLE);
    }

}
