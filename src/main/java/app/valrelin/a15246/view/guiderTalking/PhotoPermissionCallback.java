/*
 * Handles the result of a permission request for GuiderTalkingActivity: on grant it opens
 * PicActivity for a result with the extra photo set to photo, and on denial it shows a failure
 * toast.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.content.Intent;

import app.valrelin.a15246.view.guiderTalking.dynamicDetail.PicActivity;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.androidframe.permission.listener.PermissionListener;

class PhotoPermissionCallback implements PermissionListener {
    final GuiderTalkingActivity activity;

    PhotoPermissionCallback(GuiderTalkingActivity guiderTalkingActivity) {
        this.activity = guiderTalkingActivity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(this.activity, PicActivity.class);
        intent.putExtra("photo", "photo");
        // Request code 8 matches CameraPermissionCallback's launch, so both results come back
        // under the same code.
        this.activity.startActivityForResultAnimated(intent, 8, false);
    }

    @Override
    public void onDenied() {
        ToastUtil.show(this.activity, "权限请求失败");
    }
}
