/*
 * Click handler that ActionDialog.setOnActionListener builds, one for each button; positive tells
 * which button it serves.
 */
package app.valrelin.a15246.view;

import android.view.View;

/**
 * Hands a tap on one of an ActionDialog's buttons to its listener.
 */
class ActionClickListener implements View.OnClickListener {
    final ActionDialog dialog;
    final ActionDialog.ActionDialogListener listener;
    final boolean positive;

    ActionClickListener(ActionDialog dialog, ActionDialog.ActionDialogListener listener, boolean positive) {
        this.dialog = dialog;
        this.listener = listener;
        this.positive = positive;
    }

    @Override
    public void onClick(View v) {
        // With no listener, either button just dismisses. With a listener, dismissing is left to
        // the listener itself.
        if (listener == null) {
            dialog.dismiss();
        } else if (positive) {
            listener.onPositiveClick(dialog);
        } else {
            listener.onNegativeClick(dialog);
        }
    }
}
