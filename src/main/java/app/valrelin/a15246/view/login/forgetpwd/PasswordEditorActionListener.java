/*
 * Submits the reset-password form when the keyboard's Go action fires in the password field.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    final PasswordForgottenActivity activity;

    PasswordEditorActionListener(PasswordForgottenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.onSubmit();
        }
        // Returning false even after submitting leaves the action unconsumed, so the default
        // handling for it still runs.
        return false;
    }
}
