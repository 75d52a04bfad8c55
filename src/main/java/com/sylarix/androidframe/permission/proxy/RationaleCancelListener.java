/*
 * Handles the negative button of the rationale dialog by cancelling the pending Rationale, so that
 * AndPermission ends the request as refused.
 */
package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.Rationale;

/**
 * <pre>
 *     desc   : Cancel listener on the rationale dialog.
 * </pre>
 */

class RationaleCancelListener implements MaterialDialog.SingleButtonCallback{

    final PermissionProxyImpl proxy;
    final Rationale request;

    RationaleCancelListener(PermissionProxyImpl proxy, Rationale request){
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void onClick(@NonNull final MaterialDialog dialog,
                        @NonNull final DialogAction which) {
        request.cancel(); //用户不给权限
    }
}
