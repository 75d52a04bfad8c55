/*
 * Receives the storage-permission result that the update dialog requests from its update button.
 * On grant it hands the dialog's update info to the dialog's listener, if one is set; a denial
 * does nothing.
 */
package app.valrelin.a15246.view;

import com.sylarix.androidframe.common.permission.PermissionCallback;

//文件下载权限处理
class DownloadPermissionCallback implements PermissionCallback {
    final VersionUpdateDialog dialog;

    DownloadPermissionCallback(VersionUpdateDialog dialog) {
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
