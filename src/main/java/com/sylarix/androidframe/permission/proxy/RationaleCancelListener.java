package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.ad;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.i;

/**
 * <pre>
 *     desc   : Cancel listener on the rationale dialog.
 * </pre>
 */

class RationaleCancelListener implements MaterialDialog.h{

    final PermissionProxyImpl proxy;
    final i request;

    RationaleCancelListener(PermissionProxyImpl proxy, i request){
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void a(@ad final MaterialDialog dialog,
                        @ad final DialogAction which) {
        request.b(); //用户不给权限
    }
}
