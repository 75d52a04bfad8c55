/*
 * Shows short or long toasts from any thread. The many public names are aliases that all funnel
 * into one private show taking a duration; the error and no-network helpers only choose a fixed
 * message. That private method drops the call for a null context or empty text. It shows the toast
 * at once on the main thread, and otherwise posts it through a main-looper Handler that is created
 * once and then shared.
 */
package com.sylarix.androidframe.common.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Toast 提示。可在任何线程调用（切到主线程显示）；context 或文字为空时不提示。
 */
public class ToastUtil {

    /** 请求或操作失败的通用提示 */
    public static final String MSG_ERROR = "操作失败，请稍后重试";
    /** 没有网络时的提示 */
    public static final String MSG_NO_NETWORK = "网络连接失败，请检查网络设置";

    /**
     * Created on the first call made off the main thread and reused afterwards. It stays null
     * while every call comes from the main thread.
     */
    private static Handler mainHandler;

    private ToastUtil() {
    }

    // region 短提示

    public static void show(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showShort(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showMessage(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showMessageToast(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showTip(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showPrompt(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showAlert(Context context, CharSequence msg) {
        show(context, msg);
    }

    public static void showSuccess(Context context, CharSequence msg) {
        show(context, msg);
    }
    // endregion

    // region 长提示

    public static void showLong(Context context, CharSequence msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, CharSequence msg) {
        showLong(context, msg);
    }
    // endregion

    // region 失败、无网络

    /** msg 为空时显示通用失败提示 */
    public static void showError(Context context, CharSequence msg) {
        show(context, TextUtils.isEmpty(msg) ? MSG_ERROR : msg);
    }

    public static void showError(Context context) {
        show(context, MSG_ERROR);
    }

    public static void showErrorToast(Context context) {
        showError(context);
    }

    public static void showErrorTip(Context context) {
        showError(context);
    }

    public static void showRequestError(Context context) {
        showError(context);
    }

    public static void showRequestFailed(Context context) {
        showError(context);
    }

    public static void showNetworkError(Context context) {
        show(context, MSG_NO_NETWORK);
    }

    public static void showNoNetwork(Context context) {
        showNetworkError(context);
    }
    // endregion

    private static void show(Context context, final CharSequence msg, final int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The posted Runnable captures only the application context, so it keeps no reference to
        // an Activity that may be finishing. If getApplicationContext returns null, the given
        // context is used as is.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // On the main thread the toast is shown synchronously and no Handler is needed.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, duration).show();
            return;
        }
        // The class lock ensures that only one Handler is created when several background threads
        // arrive at once.
        synchronized (ToastUtil.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        // The Runnable captures the final msg, duration and context. Toasts posted this way show
        // later, in posting order, when the main looper reaches them.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, msg, duration).show();
            }
        });
    }
}
