/*
 * Storage permission listener for WelcomeActivity. A grant and a denial both call delayedEnter, so
 * the delayed start runs either way.
 */
package app.valrelin.a15246.view.login;

import com.sylarix.androidframe.permission.listener.PermissionListener;

class WelcomePermissionCallback implements PermissionListener {
    final WelcomeActivity activity;

    WelcomePermissionCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        this.activity.delayedEnter();
    }

    @Override
    public void onDenied() {
        this.activity.delayedEnter();
    }
}
