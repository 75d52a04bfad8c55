/*
 * A Handler bound to the main looper whatever thread creates it, which passes messages to the
 * given Callback; getHandler returns this same instance.
 */
package com.sylarix.androidframe.common.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler，消息交给构造时的 Callback 处理（Callback 返回 false 时再走 handleMessage）。
 */
public class CallbackHandler extends Handler {

    public CallbackHandler(Handler.Callback callback) {
        super(Looper.getMainLooper(), callback);
    }

    public Handler getHandler() {
        return this;
    }
}
