/*
 * Button callback for a notifications dialog whose onClick takes no action, so pressing that
 * button runs no code of its own.
 */
package app.valrelin.a15246.view.message;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class NoOpDialogCallback implements MaterialDialog.SingleButtonCallback {
	private final CustomerNotificationsFragment fragment;

	NoOpDialogCallback(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
		//不做任何操作
	}
}
