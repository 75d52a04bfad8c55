/*
 * Receives the result of the permission check that starts when the user confirms a call. If
 * permission is granted, it launches the prepared call intent; if denied, it shows a toast. In
 * both cases it closes the call dialog, which it reaches through the click listener's activity.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class CallPermissionListener implements PermissionListener {
    final CallPhoneClickListener clickListener;
    final Intent intent;

    CallPermissionListener(CallPhoneClickListener clickListener, Intent intent) {
        this.clickListener = clickListener;
        this.intent = intent;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onGranted() {
        clickListener.activity.startActivity(intent);
        clickListener.activity.callDialog.dismiss();
    }

    @Override
    public void onDenied() {
        clickListener.activity.callDialog.dismiss();
        clickListener.activity.showToast("");
    }
}
