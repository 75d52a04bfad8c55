/*
 * Negative-button handler for the delete confirmation; its click does nothing, so cancelling sends
 * no request.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
    final ModularChildClickListener parent;

    CancelClickListener(ModularChildClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
