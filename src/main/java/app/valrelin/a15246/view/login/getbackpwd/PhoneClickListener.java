/*
 * Click handler for the get-code button: an empty phone field shows a prompt toast, and any other
 * input makes the activity start the code request.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import android.text.TextUtils;
import android.view.View;

import app.valrelin.a15246.R;

class PhoneClickListener implements View.OnClickListener {

    final PasswordGetBackActivity activity;

    PhoneClickListener(PasswordGetBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only emptiness is checked here, so a number made only of spaces passes and is sent as
        // typed.
        if (TextUtils.isEmpty(activity.mEtPhoneInput.getText())) {
            activity.showToast(R.string.please_input_phone);
        } else {
            activity.requestVerifyCode();
        }
    }
}
