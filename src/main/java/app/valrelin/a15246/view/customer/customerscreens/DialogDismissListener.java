/*
 * Click handler for a button in a CustomerManagerActivity dialog. It only closes the given
 * AlertDialog and sends no request, unlike the confirm handler that removes customers.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final CustomerManagerActivity activity;
    final AlertDialog dialog;

    DialogDismissListener(CustomerManagerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
