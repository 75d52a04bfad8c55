/*
 * Hides the login screen's bottom layout while the soft keyboard is up and shows it again when the
 * keyboard closes. GONE also frees the space that layout took.
 */
package app.valrelin.a15246.view.login;

import android.view.View;

class LoginKeyboardListener implements com.gyf.barlibrary.OnKeyboardListener {
    final LoginActivity activity;

    LoginKeyboardListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onKeyboardChange(boolean isPopKeyboard, int keyboardHeight) {
        this.activity.mBottomRl.setVisibility(isPopKeyboard ? View.GONE : View.VISIBLE);
    }
}
