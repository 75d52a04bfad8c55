/*
 * Receives AndPermission's request to show a rationale. A caller's PermissionCallback takes
 * precedence; otherwise the built-in dialog is shown only when showSettingsDialog is true and the
 * context is a live, non-finishing Activity.
 */
package com.sylarix.androidframe.permission.proxy;

import android.app.Activity;

import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

/**
 * <pre>
 *     desc   : 权限请求listener
 * </pre>
 */
class ProxyRequestListener implements RationaleListener {

    final PermissionProxyImpl proxy;

    ProxyRequestListener(PermissionProxyImpl proxy){
        this.proxy = proxy;
    }

    @Override
    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
        if (proxy.callback != null) {
            proxy.callback.onRationale(requestCode, rationale);
        } else if (proxy.showSettingsDialog && proxy.contextRef.get() instanceof Activity && !((Activity)proxy.contextRef.get()).isFinishing()) {
            proxy.showRationalePrompt(rationale);
        }
    }
}
