/*
 * Runs when the delete confirmation is accepted. It dismisses the dialog, then asks the activity's
 * RemarkPresenter to delete the remark chosen when this listener was built, with the customer id
 * turned into a string.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class RemarkDeleteConfirmListener implements View.OnClickListener {

    final RemarkMessageActivity activity;
    final ConfirmDialog        dialog;
    final String                remarkId;

    RemarkDeleteConfirmListener(RemarkMessageActivity activity, ConfirmDialog dialog, String remarkId) {
        this.activity = activity;
        this.dialog = dialog;
        this.remarkId = remarkId;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        ((RemarkPresenter) activity.getPresenter()).deleteRemark(activity.customerId + "", remarkId);
    }
}
