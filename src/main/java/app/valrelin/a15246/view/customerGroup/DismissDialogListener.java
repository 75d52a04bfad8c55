/*
 * Closes an EditDialog on the requirement selector when clicked, without writing its text into the
 * requirement.
 */
package app.valrelin.a15246.view.customerGroup;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    private final EditDialog dialog;
    private final RequirementSelectorActivity activity;

    DismissDialogListener(RequirementSelectorActivity activity, EditDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
