/*
 * Close-button handler for the QR dialog built by QrShareEngine; a click dismisses the dialog only
 * while it is still showing.
 */
package welrevio.umengcenter.share.engine;

import android.app.AlertDialog;
import android.view.View;

class QrDialogDismissListener implements View.OnClickListener {
    final AlertDialog dialog;
    final QrShareEngine engine;

    QrDialogDismissListener(QrShareEngine engine, AlertDialog dialog) {
        this.engine = engine;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
