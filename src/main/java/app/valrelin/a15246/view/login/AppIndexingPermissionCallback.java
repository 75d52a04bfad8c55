/*
 * Permission result listener for the app-indexing welcome screen. A grant and a denial both start
 * the welcome timer, so startup goes on whatever the user answers.
 */
package app.valrelin.a15246.view.login;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class AppIndexingPermissionCallback implements PermissionListener {
    final AppIndexingWelcomeActivity activity;

    AppIndexingPermissionCallback(AppIndexingWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startWelcomeTimer();
    }

    @Override
    public void onDenied() {
        activity.startWelcomeTimer();
    }
}
