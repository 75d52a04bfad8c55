package com.sylarix.androidframe.permission.proxy;

import android.support.annotation.ad;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.i;

/**
 * <pre>
 *     desc   : Resume listener on the rationale dialog.
 * </pre>
 */

class RationaleResumeListener implements MaterialDialog.h {

    final PermissionProxyImpl proxy;
    final i request;

    RationaleResumeListener(PermissionProxyImpl proxy, i request){
        this.proxy = proxy;
        this.request = request;
    }

    @Override
    public void a(@ad final MaterialDialog dialog,
                        @ad final DialogAction which) {
        request.d(); //继续用户权限请求
    }
}
