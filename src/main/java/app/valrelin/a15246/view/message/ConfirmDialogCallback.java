/*
 * Confirm button of the delete dialog: it removes the remembered notification through the
 * fragment's presenter.
 */
package app.valrelin.a15246.view.message;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmDialogCallback implements MaterialDialog.SingleButtonCallback {
	private final CustomerNotificationsFragment fragment;

	ConfirmDialogCallback(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * selectedBean and selectedPosition are read at click time, so they must still name the
	 * long-pressed item; the cast requires the presenter to be a GuiderMessagePresenter.
	 */
	@Override
	public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
		((GuiderMessagePresenter) fragment.getPresenter()).deleteRemind(fragment.selectedBean, fragment.selectedPosition);
	}
}
