/*
 * Confirm-button listener that calls NotificationUtils.openNotificationSettings with the stored
 * activity and then dismisses the stored dialog; both references are set once in the constructor.
 */
package app.valrelin.a15246.config;

import android.app.Activity;
import android.view.View;

import com.sylarix.androidframe.common.notification.NotificationUtils;

import app.valrelin.a15246.view.customView.ConfirmDialog;

final class OpenSettingsListener implements View.OnClickListener {

    OpenSettingsListener(Activity activity, ConfirmDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        NotificationUtils.openNotificationSettings(activity);
        // Dismissal runs after the settings call returns.
        dialog.dismiss();
    }

    final Activity activity;
    final ConfirmDialog dialog;
}
