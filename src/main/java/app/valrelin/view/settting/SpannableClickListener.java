package app.valrelin.view.settting;

import android.text.SpannableString;
import android.view.View;

/**
 * Reads the span text at click time and passes it with phone to showCallPhoneDialog.
 */
class SpannableClickListener implements View.OnClickListener {

    final SystemSettingActivity activity;
    final SpannableString text;
    private final String phone;

    SpannableClickListener(SystemSettingActivity activity, SpannableString text, String phone) {
        this.activity = activity;
        this.text = text;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        activity.showCallPhoneDialog(text.toString(), phone);
    }
}
