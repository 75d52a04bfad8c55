/*
 * Handles the confirm button of the cancel-upload dialog. It stops the upload chain, drops the
 * chosen images, calls GuiderApi.register with the activity and closes the loading screen.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.DialogInterface;

import app.valrelin.a15246.api.GuiderApi;

class CancelSubmitDialogListener implements DialogInterface.OnClickListener {
    final SubmitLoadingActivity activity;

    CancelSubmitDialogListener(SubmitLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface menu, int which) {
        // Set first so that callbacks still in flight, such as GroupSendCallback, see backPressed
        // and send no further image.
        activity.backPressed = true;
        activity.clearSelectedImages();

        GuiderApi.getInstance().register(activity);

        activity.finishAnimated();
    }
}
