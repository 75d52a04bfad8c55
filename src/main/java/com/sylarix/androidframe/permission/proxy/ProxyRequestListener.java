package com.sylarix.androidframe.permission.proxy;

import android.app.Activity;

import com.yanzhenjie.permission.i;
import com.yanzhenjie.permission.l;

/**
 * <pre>
 *     desc   : 权限请求listener
 * </pre>
 */
class ProxyRequestListener implements l {

    final PermissionProxyImpl proxy;

    ProxyRequestListener(PermissionProxyImpl proxy){
        this.proxy = proxy;
    }

    @Override
    public void a(int requestCode, i rationale) {
        if (proxy.callback != null) {
            proxy.callback.onRationale(requestCode, rationale);
        } else if (proxy.showSettingsDialog && proxy.contextRef.get() instanceof Activity && !((Activity)proxy.contextRef.get()).isFinishing()) {
            proxy.showRationalePrompt(rationale);
        }
    }
}
