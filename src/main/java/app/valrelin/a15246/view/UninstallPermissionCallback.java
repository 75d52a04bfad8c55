/*
 * Turns a granted permission into an update request by handing the dialog's update info to its
 * listener, if one is set; a denial does nothing.
 */
package app.valrelin.a15246.view;

import com.sylarix.androidframe.common.permission.PermissionCallback;

//下载新应用权限处理
class UninstallPermissionCallback implements PermissionCallback {
    /**
     * Listener and updateInfo are read from this dialog only when the grant arrives, so later
     * changes to them are seen.
     */
    final VersionUpdateDialog dialog;

    UninstallPermissionCallback(VersionUpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onGranted(String msg) {
        if (dialog.listener != null) {
            dialog.listener.onUpdate(dialog.updateInfo);
        }
    }

    @Override
    public void onDenied(String msg) {

    }
}
