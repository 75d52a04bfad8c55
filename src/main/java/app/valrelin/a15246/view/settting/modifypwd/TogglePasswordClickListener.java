/*
 * Flips the activity's pwdVisibility between 0 and 1 on each click, then applies the new state.
 */
package app.valrelin.a15246.view.settting.modifypwd;

import android.view.View;

class TogglePasswordClickListener implements View.OnClickListener {
    final PasswordModifyActivity activity;

    TogglePasswordClickListener(PasswordModifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // XOR with 1 turns 0 into 1 and 1 into 0.
        activity.pwdVisibility = activity.pwdVisibility ^ 1;
        activity.togglePasswordVisibility();
    }
}
