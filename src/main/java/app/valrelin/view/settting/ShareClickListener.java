package app.valrelin.view.settting;

import android.view.View;

import app.valrelin.a15246.config.PhoneCallHelper;

class ShareClickListener implements View.OnClickListener {

    final SystemSettingActivity activity;
    private final String text;

    ShareClickListener(SystemSettingActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View v) {
        // The direct call type is set before calling text. The phone dialog is dismissed after the
        // call is started.
        PhoneCallHelper phoneCallHelper = new PhoneCallHelper(activity);
        phoneCallHelper.setCallType(PhoneCallHelper.CALL_TYPE_DIRECT);
        phoneCallHelper.call(text);
        activity.callPhoneDialog.dismiss();
    }
}
