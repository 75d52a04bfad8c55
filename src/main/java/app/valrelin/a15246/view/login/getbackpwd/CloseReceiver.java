package app.valrelin.a15246.view.login.getbackpwd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the password recovery screen once the new password has logged the guider in
 * ("ACTION_CLOSE_BINDINGMOBILE").
 */
class CloseReceiver extends BroadcastReceiver {
    final PasswordGetBackActivity activity;

    CloseReceiver(PasswordGetBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
