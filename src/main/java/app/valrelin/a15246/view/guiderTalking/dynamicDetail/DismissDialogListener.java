/*
 * Closes the dialog it is attached to and changes no state on the loading screen, unlike the
 * cancel listener, which ends the upload.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SubmitLoadingActivity activity;

    DismissDialogListener(SubmitLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface menu, int which) {
        menu.dismiss();
    }
}
