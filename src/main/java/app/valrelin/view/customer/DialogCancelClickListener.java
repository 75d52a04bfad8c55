package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog2;

/**
 * Dismisses the confirm dialog only; the edit page stays open.
 */
class DialogCancelClickListener implements View.OnClickListener {
	final RemarkEditActivity activity;
	final ConfirmDialog2 dialog;
	
	DialogCancelClickListener(RemarkEditActivity activity, ConfirmDialog2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismissDialog();
	}
}
