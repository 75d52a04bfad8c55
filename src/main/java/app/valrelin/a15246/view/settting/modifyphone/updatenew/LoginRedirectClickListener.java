/*
 * OK-button handler of the update-success dialog: it stops the code countdown, finishes the page
 * and then opens the login screen.
 */
package app.valrelin.a15246.view.settting.modifyphone.updatenew;

import android.view.View;

class LoginRedirectClickListener implements View.OnClickListener {
    final NewPhoneUpdateFragment fragment;

    LoginRedirectClickListener(NewPhoneUpdateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.cancelCountDown();
        fragment.finishPage();

        fragment.navigateToLogin();
    }
}
