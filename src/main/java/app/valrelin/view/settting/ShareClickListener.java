package app.valrelin.view.settting;

import android.view.View;

import app.valrelin.a15246.config.PhoneCallHelper;

class ShareClickListener implements View.OnClickListener {

    final SystemSettingActivity activity;
    private final String phone;

    ShareClickListener(SystemSettingActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        // The direct call type is set before calling the number. The phone dialog is dismissed
        // after the call is started.
        PhoneCallHelper phoneCallHelper = new PhoneCallHelper(activity);
        phoneCallHelper.setCallType(PhoneCallHelper.CALL_TYPE_DIRECT);
        phoneCallHelper.call(phone);
        activity.callPhoneDialog.dismiss();
    }
}
