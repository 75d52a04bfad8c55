package app.valrelin.a15246.view.login;

import com.sylarix.androidframe.permission.callback.PermissionListener;

/**
 * Both outcomes start the welcome timer; the permission result never blocks startup.
 */
class AppIndexingPermissionCallback implements PermissionListener {
    final AppIndexingWelcomeActivity activity;

    AppIndexingPermissionCallback(AppIndexingWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        activity.startWelcomeTimer();
    }

    @Override
    public void onPermissionDenied() {
        activity.startWelcomeTimer();
    }
}
