/*
 * Wraps one ImmersionBar bound to an activity, to a dialog inside an activity, or to a fragment,
 * and exposes status and navigation bar settings as one-call methods. Each constructor builds the
 * bar and applies it at once through initBar. Each setter chains its options onto that same
 * instance and calls init again. releaseBar destroys the bar and nulls the field, and the setters
 * use the field without a null check, so they must not be called after releaseBar.
 */
package com.sylarix.androidframe.immersion;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.OnKeyboardListener;
import com.sylarix.androidframe.immersion.delegate.ImmersionBase;

/**
 * <pre>
 *     desc   : ImmersionBar封装类
 * </pre>
 */
public class ImmersionBarHelper extends ImmersionBase {

    private static final String TAG = "U1CityImmersionBar";

    /**
     * Package-private. It is set by whichever constructor ran and cleared only by releaseBar.
     */
    ImmersionBar immersionBar = null;


    public ImmersionBarHelper(@NonNull Activity activity) {
        immersionBar = ImmersionBar.with(activity);
        initBar();
    }

    public ImmersionBarHelper(@NonNull Activity activity, @NonNull Dialog dialog, @NonNull String tag) {
        immersionBar = ImmersionBar.with(activity, dialog, tag);
        initBar();
    }

    public ImmersionBarHelper(@NonNull Activity activity, @NonNull Fragment fragment) {
        immersionBar = ImmersionBar.with(activity, fragment);
        initBar();
    }

    @Override
    public void initBar() {
        // Applies whatever options have been chained onto the bar so far; at construction that
        // means the library defaults for the bound window.
        immersionBar.init();
    }

    public void setStatusBarView(View view) {
        // The chained call returns the same ImmersionBar, and it is the trailing init that applies
        // the view registration; without it the change would only be stored.
        immersionBar.statusBarView(view)
                .init();
    }

    public void setNavigationBarView(View view) {
        immersionBar.navigationBarView(view)
                .init();
    }

    public void setStatusBarViewDark(View view, boolean isDark) {
        immersionBar.statusBarView(view).statusBarDarkFont(isDark, 0.2F).init();
    }

    public void setNavigationBarViewDark(View view, boolean isDark) {
        immersionBar.navigationBarView(view).statusBarDarkFont(isDark, 0.2F).init();
    }

    public void setStatusBarDark(boolean isDark) {
        immersionBar.statusBarDarkFont(isDark, 0.2F).init();
    }

    public void setTransparentBar() {
        immersionBar.transparentBar().init(); //全透明
    }

    public void hideBar() {
        immersionBar.transparentNavigationBar().hideBar(BarHide.FLAG_HIDE_BAR).init(); //隐藏状态栏
    }

    public void setNavigationBarDark(boolean isDark) {
        immersionBar.transparentNavigationBar().statusBarDarkFont(isDark, 0.2F).init();
    }

    public void setFullScreen() {
        immersionBar.fullScreen(true).init();
    }

    public void setOnKeyboardListener(OnKeyboardListener listener) {
        immersionBar.setOnKeyboardListener(listener).init();
    }

    public void setStatusBarColor(@ColorRes int statusColor) {
        immersionBar.statusBarColor(statusColor).init();
    }

    public void setStatusBarColorDark(@ColorRes int color, boolean isDark) {
        immersionBar.statusBarColor(color).statusBarDarkFont(isDark, 0.2F).init();
    }

    /**
     * 释放沉浸栏控制器
     */
    @Override
    public void releaseBar() {
        // The null check makes a second releaseBar call a no-op instead of calling destroy on
        // null.
        if (null != immersionBar) {
            immersionBar.destroy();
            immersionBar = null;
        }
    }

    @Deprecated
    private void legacyInit() {
    }

}
