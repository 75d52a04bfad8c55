/*
 * Sends a verify code on click unless the activity's clickFilter reports a fast click;
 * submitModify uses the same filter.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.view.View;

class GetCodeClickListener implements View.OnClickListener {
    final PasswordModifyActivity activity;

    GetCodeClickListener(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.clickFilter.isFastClick()) {
            activity.sendVerifyCode();
        }
    }
}
