/*
 * Receives the result of the READ_SMS request started by the send button. A grant runs the server
 * registration check on the activity's current phoneNumber; a denial shows a permission-failure
 * toast.
 */
package app.valrelin.a15246.view.customerDevelop.msginvite;

import app.valrelin.a15246.R;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class SmsPermissionListener
        implements PermissionListener {
    final MessageInviteActivity activity;

    SmsPermissionListener(MessageInviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        MessageInviteActivity.requestPhoneCheck(activity, activity.phoneNumber);
    }

    @Override
    public void onDenied() {
        activity.showToast(R.string.request_permission_fail);
    }
}
