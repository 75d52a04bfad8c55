/*
 * Gives pages a single call for the load-failure prompt, forwarding the context to
 * ToastUtil.showError.
 */
package com.sylarix.androidframe.common.prompt;

import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;

/**
 * 加载失败时的通用提示。
 */
public class ErrorPrompt {

    private ErrorPrompt() {
    }

    public static void show(Context context) {
        ToastUtil.showError(context);
    }
}
