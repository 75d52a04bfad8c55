/*
 * Welcome screen with a transparent system bar. It asks for storage read and write permission as a
 * single group through checkPermissions with an AppIndexingPermissionCallback. startWelcomeTimer
 * starts a new AppIndexingInitThread on each call, so calling it twice starts two threads.
 */
package app.valrelin.a15246.view.login;

import android.Manifest;

import app.valrelin.a15246.R;

public class AppIndexingWelcomeActivity extends app.valrelin.a15246.base.BaseActivity {

    @Override
    public void initToolbar() {
        getImmersionBar().setTransparentBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initViews() {
        initToolbar();

        String[] storagePermission = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};

        checkPermissions(new AppIndexingPermissionCallback(this), new String[][]{storagePermission});
    }

    final void startWelcomeTimer() {
        new AppIndexingInitThread(this).start();
    }
}
