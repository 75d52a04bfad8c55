/*
 * Forwards submit-button clicks to submitModify, which applies the fast-click filter and the input
 * checks itself.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final PasswordModifyActivity activity;

    SubmitClickListener(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitModify();
    }
}
