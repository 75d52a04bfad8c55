/*
 * Permission result for the camera request. On grant it opens CustomerCameraActivity and uses the
 * WayStationState extra to tell it whether the capture belongs to a dynamic post or to the
 * send-to-all flow.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.content.Intent;

import app.valrelin.a15246.view.guiderTalking.CustomerCameraActivity;

import com.sylarix.androidframe.common.permission.PermissionCallback;

class CameraCallback implements PermissionCallback {

    final CameraItemClickListener listener;

    /**
     * Create an instance
     */
    CameraCallback(final CameraItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGranted(String value) {
        Intent intent = new Intent(listener.activity, CustomerCameraActivity.class);
        String WayStationState = "dynamic";
        // In the sendAllPhoto mode, the tag ids and the group id go along so the camera screen can
        // continue that flow; otherwise the state stays "dynamic".
        if (listener.activity.photoPath.equals("sendAllPhoto")) {
            WayStationState = "sendAllCamera";
            intent.putExtra("tagIds", listener.activity.tagIds);
            intent.putExtra("groupId", listener.activity.groupId);
        }
        intent.putExtra("WayStationState", WayStationState);
        listener.activity.startActivityAnimated(intent, true);
    }

    /**
     * A denial does nothing and the user stays on the picker.
     */
    @Override
    public void onDenied(String value) {

    }
}
