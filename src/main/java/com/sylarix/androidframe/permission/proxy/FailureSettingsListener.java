/*
 * Handles the positive button of the settings prompt by running the SettingService. In this
 * package that opens the app details settings screen with the settings request code, so that the
 * return can reach onActivityResult and retry the request.
 */
package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.SettingService;

/**
 * <pre>
 *     desc   : Settings listener on the settings dialog.
 * </pre>
 */

class FailureSettingsListener implements MaterialDialog.SingleButtonCallback {

    final PermissionProxyImpl proxy;
    final SettingService permissionAction;

    FailureSettingsListener(PermissionProxyImpl proxy, SettingService permissionAction){
        this.permissionAction = permissionAction;
        this.proxy = proxy;
    }

    @Override
    public void onClick(@NonNull final MaterialDialog dialog,
                        @NonNull final DialogAction which) {
        permissionAction.execute();
    }
}
