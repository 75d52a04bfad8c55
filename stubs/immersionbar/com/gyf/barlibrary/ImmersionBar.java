/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served), written from its callers in this
 * app: sets up the system bars of an activity's (or dialog's) window. Settings are collected and
 * applied by init(): status bar colour, dark status bar icons, transparent bars, full screen,
 * hidden bars, a view padded below the status bar, a view sized to the navigation bar, and a
 * keyboard listener; destroy() drops the listener.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {

    private final Activity activity;
    private final Window window;

    private Integer statusBarColor;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean transparentStatusBar;
    private boolean transparentNavigationBar;
    private boolean fullScreen;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private View statusBarView;
    private View navigationBarView;
    private OnKeyboardListener keyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher;
    private int statusBarPadding;

    private ImmersionBar(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    /**
     * Each call builds a new controller with default settings. The library keeps one instance per
     * activity, so settings from an earlier with() call carry over there but not here.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog, String tag) {
        // The tag is ignored here. The library uses it to keep a separate instance for each
        // dialog.
        return new ImmersionBar(activity, dialog.getWindow());
    }

    public static ImmersionBar with(Activity activity, Fragment fragment) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    /** Status bar colour, from a colour resource. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    /**
     * Dark status bar icons; where the system can't draw them the bar is darkened by this alpha
     * (0 to 1) instead, so light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = statusAlpha;
        return this;
    }

    /** Transparent status and navigation bars, content drawn below them. */
    public ImmersionBar transparentBar() {
        this.transparentStatusBar = true;
        this.transparentNavigationBar = true;
        return this;
    }

    /** Transparent navigation bar. */
    public ImmersionBar transparentNavigationBar() {
        this.transparentNavigationBar = true;
        return this;
    }

    /** Content also drawn below the navigation bar. */
    public ImmersionBar fullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /** A view at the top of the content: it gets the status bar's height as top padding. */
    public ImmersionBar statusBarView(View view) {
        // The library sets this view's height to the status bar's height. Here the view gets top
        // padding instead, plus extra height when its height is fixed, which is closer to what the
        // library's titleBar does.
        this.statusBarView = view;
        return this;
    }

    /** A view at the bottom of the content: it gets the navigation bar's height. */
    public ImmersionBar navigationBarView(View view) {
        this.navigationBarView = view;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        this.keyboardListener = listener;
        return this;
    }

    private int dimension(String name) {
        int id = activity.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Applies the settings to the window. */
    public void init() {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparentStatusBar || statusBarView != null) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (fullScreen || transparentNavigationBar) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        int color = transparentStatusBar || statusBarView != null ? Color.TRANSPARENT
                : statusBarColor != null ? statusBarColor : window.getStatusBarColor();
        if (statusBarColor != null && statusBarView != null) {
            color = statusBarColor;
        }
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // Below Android M this stub always darkens the bar. The library first tries the
                // MIUI and Flyme dark-icon calls on those systems and darkens the bar only when
                // neither applies.
                color = ColorUtils.compositeColors(Color.argb((int) (darkFontAlpha * 255), 0, 0, 0), color);
            }
        }
        // This stub uses only the Lollipop window colour calls. The library also covers KitKat,
        // using translucent flags and a coloured view that it adds to the decor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (transparentNavigationBar) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        decor.setSystemUiVisibility(flags);

        if (statusBarView != null) {
            int height = dimension("status_bar_height");
            if (statusBarPadding != height) {
                statusBarView.setPadding(statusBarView.getPaddingLeft(), statusBarView.getPaddingTop() - statusBarPadding + height,
                        statusBarView.getPaddingRight(), statusBarView.getPaddingBottom());
                ViewGroup.LayoutParams lp = statusBarView.getLayoutParams();
                if (lp != null && lp.height > 0) {
                    lp.height += height - statusBarPadding;
                    statusBarView.setLayoutParams(lp);
                }
                statusBarPadding = height;
            }
        }
        if (navigationBarView != null) {
            ViewGroup.LayoutParams lp = navigationBarView.getLayoutParams();
            if (lp != null) {
                lp.height = dimension("navigation_bar_height");
                navigationBarView.setLayoutParams(lp);
            }
        }
        if (keyboardListener != null && keyboardWatcher == null) {
            watchKeyboard(decor);
        }
    }

    /** Reports the keyboard from how much of the window the visible frame leaves out at the bottom. */
    private void watchKeyboard(final View decor) {
        keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean popup;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int covered = decor.getHeight() - visible.bottom - (fullScreen ? 0 : dimension("navigation_bar_height"));
                boolean nowPopup = covered > decor.getHeight() / 5;
                if (nowPopup != popup) {
                    popup = nowPopup;
                    keyboardListener.onKeyboardChange(popup, popup ? covered : 0);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
    }

    /** Drops the keyboard listener; the controller is not used after this. */
    public void destroy() {
        if (keyboardWatcher != null && window != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
            keyboardWatcher = null;
        }
        keyboardListener = null;
    }
}
