/*
 * Closes the given alert dialog on click and does nothing else, so anything typed into it is
 * dropped without a request.
 */
package app.valrelin.a15246.view.customerGroup;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    private final CustomerGroupActivity activity;
    private final AlertDialog dialog;

    CancelDialogListener(CustomerGroupActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
