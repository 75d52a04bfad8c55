package com.sylarix.androidframe.permission.proxy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.yanzhenjie.permission.SettingService;

/**
 * <pre>
 *     desc   : Settings redirection action when denying app permissions.
 * </pre>
 * Redirect to application details system settings interface to perform permissions required.
 */
class SettingsRedirectAction implements SettingService {

    final PermissionProxyImpl proxy;
    final int requestCode;

    SettingsRedirectAction(PermissionProxyImpl proxy, int requestCode){
        this.proxy = proxy;
        this.requestCode = requestCode;
    }

    @Override
    public void execute() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", proxy.contextRef.get().getPackageName(), null);
        intent.setData(uri);
        ((Activity)proxy.contextRef.get()).startActivityForResult(intent, requestCode);
    }

    @Override
    public void cancel() {
        if (proxy.listener != null) {
            proxy.listener.onDenied();
        }
    }
}
