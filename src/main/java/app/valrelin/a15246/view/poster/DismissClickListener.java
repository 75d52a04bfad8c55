/*
 * Click listener that dismisses the QrCodeDialog it holds; QrCodeDialog attaches it to its close
 * icon.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final QrCodeDialog dialog;

    DismissClickListener(QrCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
