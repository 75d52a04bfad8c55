/*
 * Click handler that forwards each tap on the view it is attached to to the activity's goNextStep,
 * passing nothing from the view.
 */
package app.valrelin.a15246.view.login.getbackpwd;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final PasswordGetBackActivity activity;

    NextClickListener(PasswordGetBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goNextStep();
    }
}
