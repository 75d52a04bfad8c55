/*
 * View click handler that dismisses the activity's callPhoneDialog, which must already exist when
 * the click arrives.
 */
package app.valrelin.view.settting;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    private final SystemSettingActivity activity;

    DismissClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.callPhoneDialog.dismiss();
    }
}
