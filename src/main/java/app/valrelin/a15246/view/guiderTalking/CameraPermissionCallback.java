/*
 * Handles the result of a permission request for GuiderTalkingActivity: on grant it opens
 * CustomerCameraActivity for a result with WayStationState set to photo, and on denial it shows a
 * failure toast and opens nothing.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Intent;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.listener.PermissionListener;

class CameraPermissionCallback implements PermissionListener {
    final GuiderTalkingActivity activity;

    CameraPermissionCallback(GuiderTalkingActivity guiderTalkingActivity) {
        this.activity = guiderTalkingActivity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(this.activity, CustomerCameraActivity.class);
        intent.putExtra("WayStationState", "photo");
        // Request code 8 is also used by PhotoPermissionCallback, so both results arrive under one
        // code.
        this.activity.startActivityForResultAnimated(intent, 8, false);
    }

    @Override
    public void onDenied() {
        ToastUtil.show(this.activity, "权限请求失败");
    }
}
