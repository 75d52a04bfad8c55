/*
 * Sends submit-button clicks to PasswordForgottenActivity.onSubmit, which shares its fast-click
 * check with the keyboard Go action.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

    final PasswordForgottenActivity activity;

    SubmitClickListener(PasswordForgottenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onSubmit();
    }
}
