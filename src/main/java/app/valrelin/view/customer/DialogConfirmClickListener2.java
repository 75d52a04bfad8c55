package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog2;

/**
 * Confirming discards the edit: it dismisses the dialog, then closes the page without saving.
 */
class DialogConfirmClickListener2 implements View.OnClickListener {
	final RemarkEditActivity activity;
	final ConfirmDialog2 dialog;
	
	DialogConfirmClickListener2(RemarkEditActivity activity, ConfirmDialog2 dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismissDialog();
		// abandon
		activity.closePage();
	}
}
