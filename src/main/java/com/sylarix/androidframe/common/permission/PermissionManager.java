/*
 * Both public request methods join the permission names with commas and wrap their callback in a
 * PermissionListener, so all checking happens in the private request. The framework class with the
 * same simple name is written fully qualified because this class's own name hides it. The
 * singleton holds no state; each callback lives only in its listener until the result arrives.
 */
package com.sylarix.androidframe.common.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.sylarix.androidframe.common.callback.ActionCallback;
import com.sylarix.androidframe.permission.listener.PermissionListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 运行时权限申请：已全部授予时直接回调成功，否则通过框架的权限申请（系统对话框，拒绝后可去设置页）再回调。
 */
public class PermissionManager {

    private static final PermissionManager INSTANCE = new PermissionManager();

    private PermissionManager() {
    }

    public static PermissionManager getInstance() {
        return INSTANCE;
    }

    public void request(Context context, final PermissionCallback callback, String... permissions) {
        // For "android.permission.CAMERA" and "android.permission.RECORD_AUDIO", names is
        // "android.permission.CAMERA,android.permission.RECORD_AUDIO"; an empty array gives an
        // empty string.
        final String names = TextUtils.join(",", permissions);
        request(context, permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                callback.onGranted(names);
            }

            @Override
            public void onDenied() {
                callback.onDenied(names);
            }
        });
    }

    public void request(Context context, final ActionCallback callback, String... permissions) {
        final String names = TextUtils.join(",", permissions);
        request(context, permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                callback.onSuccess(names);
            }

            @Override
            public void onDenied() {
                callback.onFailure(names);
            }
        });
    }

    private void request(Context context, String[] permissions, PermissionListener listener) {
        boolean granted = true;
        // One permission not yet granted is enough to request the whole list, including ones
        // already held. An empty array leaves granted true, so onGranted is called at once,
        // synchronously.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            listener.onGranted();
            return;
        }
        new com.sylarix.androidframe.permission.PermissionManager.Builder(context)
                .setListener(listener)
                .build()
                .requestPermissions(new ArrayList<String>(Arrays.asList(permissions)));
    }
}
