/*
 * Flips the activity's passwordVisibleState between 0 and 1, then lets togglePasswordVisibility
 * apply the matching masking and icon.
 */
package app.valrelin.a15246.view.login.forgetpwd;

import android.view.View;

class VisibilityToggleListener implements View.OnClickListener {

    final PasswordForgottenActivity activity;

    VisibilityToggleListener(PasswordForgottenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // XOR with 1 maps 0 to 1 and 1 to 0.
        activity.passwordVisibleState = activity.passwordVisibleState ^ 1;
        activity.togglePasswordVisibility();
    }
}
