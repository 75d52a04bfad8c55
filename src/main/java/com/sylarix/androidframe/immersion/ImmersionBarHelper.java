package com.sylarix.androidframe.immersion;

import android.app.Activity;
import android.app.Dialog;
import android.support.annotation.ad;
import android.support.annotation.m;
import android.support.v4.app.Fragment;
import android.view.View;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.e;
import com.gyf.barlibrary.n;
import com.sylarix.androidframe.immersion.delegate.ImmersionBase;

/**
 * <pre>
 *     desc   : ImmersionBar封装类
 * </pre>
 */
public class ImmersionBarHelper extends ImmersionBase {

    private static final String TAG = "U1CityImmersionBar";

    e immersionBar = null;


    public ImmersionBarHelper(@ad Activity activity) {
        immersionBar = e.a(activity);
        initBar();
    }

    public ImmersionBarHelper(@ad Activity activity, @ad Dialog dialog, @ad String tag) {
        immersionBar = e.a(activity, dialog, tag);
        initBar();
    }

    public ImmersionBarHelper(@ad Activity activity, @ad Fragment fragment) {
        immersionBar = e.a(activity, fragment);
        initBar();
    }

    @Override
    public void initBar() {
        immersionBar.f();
    }

    public void setStatusBarView(View view) {
        immersionBar.d(view)
                .f();
    }

    public void setNavigationBarView(View view) {
        immersionBar.e(view)
                .f();
    }

    public void setStatusBarViewDark(View view, boolean isDark) {
        immersionBar.d(view).a(isDark, 0.2F).f();
    }

    public void setNavigationBarViewDark(View view, boolean isDark) {
        immersionBar.e(view).a(isDark, 0.2F).f();
    }

    public void setStatusBarDark(boolean isDark) {
        immersionBar.a(isDark, 0.2F).f();
    }

    public void setTransparentBar() {
        immersionBar.a().f(); //全透明
    }

    public void hideBar() {
        immersionBar.c().a(BarHide.FLAG_HIDE_BAR).f(); //隐藏状态栏
    }

    public void setNavigationBarDark(boolean isDark) {
        immersionBar.c().a(isDark, 0.2F).f();
    }

    public void setFullScreen() {
        immersionBar.f(true).f();
    }

    public void setOnKeyboardListener(n listener) {
        immersionBar.a(listener).f();
    }

    public void setStatusBarColor(@m int statusColor) {
        immersionBar.a(statusColor).f();
    }

    public void setStatusBarColorDark(@m int color, boolean isDark) {
        immersionBar.a(color).a(isDark, 0.2F).f();
    }

    /**
     * 释放沉浸栏控制器
     */
    @Override
    public void releaseBar() {
        if (null != immersionBar) {
            immersionBar.g();
            immersionBar = null;
        }
    }

    @Deprecated
    private void legacyInit() {
    }

}
