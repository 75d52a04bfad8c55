/*
 * Connects the version-update dialog to SystemSettingActivity. Confirming starts downloadUpdate,
 * and cancelling does nothing.
 */
package app.valrelin.view.settting;

import app.valrelin.a15246.model.javabean.UpdateInfoBean;
import app.valrelin.a15246.view.VersionUpdateDialog.UpdateDialogListener;

class AddButtonClickListener implements UpdateDialogListener {

    final SystemSettingActivity activity;
    private final UpdateInfoBean bean;

    AddButtonClickListener(SystemSettingActivity activity, UpdateInfoBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onUpdate(UpdateInfoBean updateInfoBean) {
        // The bean passed to onUpdate is ignored. The download always uses the bean stored by the
        // constructor.
        activity.downloadUpdate(bean);
    }

    @Override
    public void onCancel() {

    }
}
