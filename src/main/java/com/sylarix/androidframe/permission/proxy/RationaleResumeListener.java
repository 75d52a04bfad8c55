/*
 * Handles the positive button of the rationale dialog by resuming the pending Rationale, so that
 * AndPermission goes on to ask the system for the permissions.
 */
package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.Rationale;

/**
 * <pre>
 *     desc   : Resume listener on the rationale dialog.
 * </pre>
 */

class RationaleResumeListener implements MaterialDialog.SingleButtonCallback {

    final PermissionProxyImpl proxy;
    final Rationale request;

    RationaleResumeListener(PermissionProxyImpl proxy, Rationale request){
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void onClick(@NonNull final MaterialDialog dialog,
                        @NonNull final DialogAction which) {
        request.resume(); //继续用户权限请求
    }
}
