package app.valrelin.a15246.view.homepage.main;

import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import app.valrelin.a15246.view.VersionUpdateDialog;

class UpdateDialogCallback implements VersionUpdateDialog.UpdateDialogListener {
    final DgMainActivity activity;
    final UpdateInfoBean bean;


    UpdateDialogCallback(DgMainActivity activity, UpdateInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onUpdate(UpdateInfoBean updateInfo) {
        activity.downloadUpdate(bean);
    }

    @Override
    public void onCancel() {

    }
}
