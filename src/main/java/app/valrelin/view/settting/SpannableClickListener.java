package app.valrelin.view.settting;

import android.text.SpannableString;
import android.view.View;

/**
 * Reads the span text at click time and passes it with url to showCallPhoneDialog.
 */
class SpannableClickListener implements View.OnClickListener {

    final SystemSettingActivity activity;
    final SpannableString text;
    private final String url;

    SpannableClickListener(SystemSettingActivity activity, SpannableString text, String url) {
        this.activity = activity;
        this.text = text;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        activity.showCallPhoneDialog(text.toString(), url);
    }
}
