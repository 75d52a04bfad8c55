/*
 * Dismisses a LabelDialog when the attached view is clicked.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

class LabelDialogDismissListener implements View.OnClickListener {
    final LabelDialog dialog;

    LabelDialogDismissListener(LabelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The allowing-state-loss variant still dismisses after the host's state has been saved,
        // where a plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
    }
}
