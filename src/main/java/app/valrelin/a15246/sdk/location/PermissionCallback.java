/*
 * Bridges the permission request to locating. On grant, it starts the lookup with the application
 * context. On deny, it reports failure to the caller and shows a toast saying the location
 * permission request failed.
 */
package app.valrelin.a15246.sdk.location;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.listener.PermissionListener;

final class PermissionCallback implements PermissionListener {
    final Context context;
    final LocationCallback callback;

    PermissionCallback(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onGranted() {
        LocationHelper.startLocation(context.getApplicationContext(), callback);
    }

    @Override
    public void onDenied() {
        callback.onFailure();
        ToastUtil.showToast(context, "定位权限请求失败");
    }
}
