/*
 * Full-screen splash screen. It resets the live-streaming flag, asks for storage read and write
 * permissions, and on either answer shows a loading indicator and runs WelcomeStartTask after 2000
 * ms. The back key finishes it.
 */
package app.valrelin.a15246.view.login;

import android.Manifest;
import android.os.Handler;
import android.view.KeyEvent;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.ButterKnife;

import com.sylarix.androidframe.common.prefs.PreferencesUtils;

/**
 * App欢迎页
 *
 */

public class WelcomeActivity extends BaseActivity {

    @Override
    protected void setFullScreen(boolean fullScreen) {
        // The argument is ignored, so the screen is always full screen.
        super.setFullScreen(true);
    }

    @Override
    public void initStatusBar() {
        getImmersionBar().setFullScreen();

    }

    @Override
    protected int getLayoutId() {
        //去除窗口背景
        getWindow().getDecorView().setBackground(null);
        return R.layout.activity_welcome;
    }

    @Override
    protected void initData() {
        initStatusBar();
        // Resets this stored flag to false on every launch.
        PreferencesUtils.putBoolean(this, "EXTRA_LIVE_STREAMING_TAG", false);
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        // WelcomePermissionCallback calls delayedEnter on a grant and on a denial alike, so
        // startup never stops here.
        this.checkPermissions(new WelcomePermissionCallback(this), permissions);
    }

    final void delayedEnter() {
        this.showRequestLoading();
        (new Handler()).postDelayed(new WelcomeStartTask(this), 2000L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // Returns false for every key, including back after finish has been called.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
