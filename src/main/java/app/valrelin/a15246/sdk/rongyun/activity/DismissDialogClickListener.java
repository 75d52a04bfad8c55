/*
 * Closes the activity's call dialog when its cancel button is tapped; the dialog is assigned
 * before this listener is attached.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final ConversationActivity activity;

    DismissDialogClickListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callDialog.dismiss();
    }
}
