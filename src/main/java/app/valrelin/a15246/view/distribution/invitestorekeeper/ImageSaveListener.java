/*
 * Reacts to the result of saving an image from the share dialog: a success closes the activity's
 * QR code dialog and shows a toast, and a failure only shows a toast.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import app.valrelin.a15246.view.distribution.ContactInviterDialog;

class ImageSaveListener implements ContactInviterDialog.ShareListener{
    final StorekeeperInfoActivity activity;
    ImageSaveListener(StorekeeperInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSaved(String path) {
        activity.qrCodeDialog.dismiss();
        activity.showToast("保存图片成功！");
    }

    @Override
    public void onSaveFailed() {
        activity.showToast("图片保存失败");
    }
}
