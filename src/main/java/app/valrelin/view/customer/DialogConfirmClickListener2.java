/*
 * Confirm button of the abandon dialog on the remark edit page: it dismisses the dialog, then
 * closes the page without saving the text.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogConfirmClickListener2 implements View.OnClickListener {
	final RemarkEditActivity activity;
	final ConfirmDialog dialog;
	
	DialogConfirmClickListener2(RemarkEditActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// abandon
		activity.finishPage();
	}
}
