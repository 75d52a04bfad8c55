/*
 * Handler for PictureDialog's save task: arg1 0 creates and shows a loading dialog on the dialog's
 * context, arg1 1 dismisses it, and other values are ignored.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.os.Handler;
import android.os.Message;

class PictureDialogHandler extends Handler {
    final PictureDialog dialog;
    /**
     * Holds the latest loading dialog so the end message can dismiss it.
     */
    private com.sylarix.androidframe.customView.loading.LoadingDialog loadingDialog;

    PictureDialogHandler(PictureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.arg1) {
            case 0:
                loadingDialog = new com.sylarix.androidframe.customView.loading.LoadingDialog(dialog.getContext());
                loadingDialog.show();
                break;
            case 1:
                loadingDialog.dismissLoading();
                break;
        }
    }
}
