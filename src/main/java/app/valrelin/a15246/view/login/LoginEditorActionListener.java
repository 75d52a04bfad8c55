/*
 * Keyboard action listener for the login form that starts a login when the soft keyboard's Go
 * action is pressed.
 */
package app.valrelin.a15246.view.login;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class LoginEditorActionListener implements TextView.OnEditorActionListener {
    final LoginActivity activity;

    LoginEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            this.activity.doLogin();
        }

        // Returning false leaves the event unconsumed, so default editor handling still runs for
        // Go and for every other action.
        return false;
    }
}
