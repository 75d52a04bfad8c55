/*
 * Handles the dialog's continue-add button: it clears the phone input so another number can be
 * entered, and dismisses the dialog while the page stays open.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import android.view.View;

class ContinueAddClickListener
        implements View.OnClickListener {
    final MessageInviteActivity activity;

    ContinueAddClickListener(MessageInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mEtInputPhone.getText().clear();
        activity.successDialog.dismiss();
    }
}
