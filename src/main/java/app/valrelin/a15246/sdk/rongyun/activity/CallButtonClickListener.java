/*
 * Opens the call confirmation dialog of the owning conversation screen when the phone icon in its
 * toolbar is tapped.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.view.View;

class CallButtonClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    CallButtonClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCallDialog();
    }
}
