/*
 * Handles the negative button of the settings prompt by calling cancel on the SettingService; in
 * this package that action then reports denial to the listener.
 */
package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.SettingService;

/**
 * <pre>
 *     desc   : Cancel listener on the settings dialog.
 * </pre>
 */

class FailureCancelListener implements MaterialDialog.SingleButtonCallback {

    final PermissionProxyImpl proxy;
    final SettingService permissionAction;

    FailureCancelListener(PermissionProxyImpl proxy, SettingService permissionAction){
        this.proxy = proxy;
        this.permissionAction = permissionAction;
    }

    @Override
    public void onClick(@NonNull final MaterialDialog dialog,
                        @NonNull final DialogAction which) {
        // Cancel on SettingsRedirectAction calls the listener's onDenied when a listener is set.
        permissionAction.cancel();
    }
}
