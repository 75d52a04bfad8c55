/*
 * Button listener for the AlertDialog built by GuiderUpgradeAction. Pressing the button just
 * dismisses that dialog.
 */
package app.valrelin.view.customer;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final GuiderUpgradeAction host;
    DismissDialogListener(GuiderUpgradeAction host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
