/*
 * Click listener that dismisses the Dialog it was built with; the click never touches the
 * NewDownAppFragment it also holds.
 */
package app.valrelin.view.customerDevelop;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Dialog dialog;
    final NewDownAppFragment target;

    DismissDialogClickListener(NewDownAppFragment fragment, Dialog dialog) {
        super();
        target = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
