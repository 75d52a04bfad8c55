/*
 * Wraps InputMethodManager to show and hide the soft keyboard, and detects keyboard changes from
 * the layout height. Registering a listener adds a global layout listener to the activity's decor
 * view; that listener keeps its own last state and reports only changes through
 * KeyboardStateListener.
 */
package com.sylarix.androidframe.common.input;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.sylarix.androidframe.common.utils.keyboard.KeyboardStateListener;

/**
 * 软键盘的显示、隐藏和状态监听。
 */
public class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** view 取得焦点并弹出键盘 */
    public static void showSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        // A view that can't take focus would not receive the keyboard, so focusability is set
        // before the focus request.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null || view == null) {
            return;
        }
        // Only the window token is used, so any attached view of the window works; a detached view
        // has a null token.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 监听 activity 的软键盘：内容区可见高度比窗口少出屏幕高度 1/4 以上时算键盘弹出。
     * 状态变化时才通知 listener。
     */
    public static void registerSoftInputChangedListener(Activity activity, final KeyboardStateListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts as false, so a keyboard that is already open at registration is reported on
            // the first layout pass.
            private boolean visible;

            @Override
            public void onGlobalLayout() {
                Rect frame = new Rect();
                decorView.getWindowVisibleDisplayFrame(frame);
                int rootHeight = decorView.getRootView().getHeight();
                // e.g. a root of 2000 px with the visible bottom at 1200 gives 800 px, which is
                // more than 500, so the keyboard counts as shown.
                int keyboardHeight = rootHeight - frame.bottom;
                boolean nowVisible = keyboardHeight > rootHeight / 4;
                if (nowVisible != visible) {
                    visible = nowVisible;
                    // Sends height 0 when the keyboard is hidden; the layout listener is never
                    // removed here, so it stays for as long as the decor view does.
                    listener.onKeyboardStateChanged(nowVisible ? keyboardHeight : 0, nowVisible);
                }
            }
        });
    }
}
