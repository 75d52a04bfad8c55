/*
 * Handles the outcome of saving an image from a ContactInviterDialog. On success it closes the
 * dialog and shows a success toast through the activity; on failure it only shows a failure toast,
 * so the dialog stays open.
 */
package app.valrelin.a15246.view.guider;

import app.valrelin.a15246.view.distribution.ContactInviterDialog;

class SaveImageCallback implements ContactInviterDialog.ShareListener {
    final MyInfoActivity activity;
    final ContactInviterDialog dialog;

    SaveImageCallback(MyInfoActivity activity, ContactInviterDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSaved(String path) {
        // The dialog is dismissed before the toast is shown.
        dialog.dismiss();
        activity.showToast("保存图片成功！");
    }

    @Override
    public void onSaveFailed() {
        activity.showToast("图片保存失败");
    }
}
