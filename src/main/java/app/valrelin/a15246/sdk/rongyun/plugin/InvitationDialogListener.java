/*
 * Confirm handler for the invitation reward tip that closes the TipDialog given to its constructor
 * and does nothing else.
 */
package app.valrelin.a15246.sdk.rongyun.plugin;

import android.view.View;

import com.sylarix.androidframe.customView.dialog.TipDialog;

class InvitationDialogListener implements TipDialog.OnConfirmListener {
    final PaidMemberInvitationCallback parent;
    final TipDialog dialog;

    InvitationDialogListener(PaidMemberInvitationCallback parent, TipDialog dialog) {
        super();
        this.parent = parent;
        this.dialog = dialog;
    }

    public void onConfirm(View view) {
        this.dialog.closeDialog();
    }
}
