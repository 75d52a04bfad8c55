/*
 * Cancel button of the remark page's confirm dialog: it only dismisses the dialog, so the page and
 * the edited text stay as they are.
 */
package app.valrelin.view.customer;

import android.view.View;

import app.valrelin.a15246.view.customView.ConfirmDialog;

class DialogCancelClickListener implements View.OnClickListener {
	final RemarkEditActivity activity;
	final ConfirmDialog dialog;
	
	DialogCancelClickListener(RemarkEditActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
