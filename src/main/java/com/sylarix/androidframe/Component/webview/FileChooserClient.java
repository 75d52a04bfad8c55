/*
 * WebChromeClient that handles permission and file-picking requests from the hosted page.
 * Geolocation requests go to a yes/no dialog. Image upload requests open the host's chooser dialog
 * and park the page's callback on the host until a capture or cancel answers it.
 */
package com.sylarix.androidframe.Component.webview;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class FileChooserClient extends WebChromeClient {
    final BaseWebActivity host;

    FileChooserClient(BaseWebActivity activity) {
        host = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin,
                                                   final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(host)
                .setMessage("是否允许 " + origin + " 获取您的位置？")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The third argument is false, so the decision is not remembered and the
                        // page asks again next time.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Dismissing the dialog without choosing a button counts as a refusal.
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }
    //web页面触发Android本地文件选择逻辑
    @Override
    //For Android 5.0+
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //多个文件
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // Only the first accept type is checked. Any type containing "image", such as
            // "image/png", opens the chooser; other types get null at once.
            if (acceptTypes != null && acceptTypes.length > 0 && acceptTypes[0].contains("image")) {
                host.unregisterReceivers();
                host.uploadCallbackArray = filePathCallback;
            } else {
                filePathCallback.onReceiveValue(null);
            }
            // Returning true tells WebView this client now owns filePathCallback and will answer
            // it.
            return true;
        }
        return false;
    }


//表单的提交要求的参数为单个文件
    public void openChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // The capture hint is ignored.
        openChooser(uploadMsg, acceptType);
    }

//表单的提交要求的参数为单个文件
    public void openChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        if ("image/*".equals(acceptType)) {
            host.unregisterReceivers();
            host.uploadCallback = uploadMsg;
        }
    }

//表单的提交要求的参数为单个文件
    public void openChooser(ValueCallback<Uri> uploadMsg) {
        openChooser(uploadMsg, "image/*");
    }

}
