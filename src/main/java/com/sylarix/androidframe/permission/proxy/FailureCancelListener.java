package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.ad;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.q_2;

/**
 * <pre>
 *     desc   : Cancel listener on the settings dialog.
 * </pre>
 */

class FailureCancelListener implements MaterialDialog.h {

    final PermissionProxyImpl proxy;
    final q_2 permissionAction;

    FailureCancelListener(PermissionProxyImpl proxy, q_2 permissionAction){
        this.proxy = proxy;
        this.permissionAction = permissionAction;
    }

    @Override
    public void a(@ad final MaterialDialog dialog,
                        @ad final DialogAction which) {
        permissionAction.b();
    }
}
