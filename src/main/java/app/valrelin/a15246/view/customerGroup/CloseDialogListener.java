/*
 * Dismisses the alert dialog it was built with when the view is clicked; no state on the activity
 * changes.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;

class CloseDialogListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final AlertDialog dialog;

    CloseDialogListener(CustomerGroupActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
