package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.ad;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.q_2;

/**
 * <pre>
 *     desc   : Settings listener on the settings dialog.
 * </pre>
 */

class FailureSettingsListener implements MaterialDialog.h {

    final PermissionProxyImpl proxy;
    final q_2 permissionAction;

    FailureSettingsListener(PermissionProxyImpl proxy, q_2 permissionAction){
        this.permissionAction = permissionAction;
        this.proxy = proxy;
    }

    @Override
    public void a(@ad final MaterialDialog dialog,
                        @ad final DialogAction which) {
        permissionAction.a();
    }
}
