/*
 * Bridges RongIMClient connect results to the app's RcConnectCallback and logs each outcome. On
 * success it also turns on the new-message and unread-message icons before passing the user id on.
 * A null listener is allowed, and then only logging happens.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import com.sylarix.rongcloud.callback.RcConnectCallback;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

/**
 * 连接融云结果回调
 */
class ConnectCallbackAdapter extends RongIMClient.ConnectCallback {

    final RcManager manager;
    final RcConnectCallback listener;

    ConnectCallbackAdapter(RcManager manager, RcConnectCallback listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object o) {
        // The success value is cast to String and treated as the connected user id.
        onUserConnected((String) o);
    }

    @Override
    public void onTokenIncorrect() {

        Log.d("RcManage", "Token 错误" + "---onTokenIncorrect---" + "\n");
        if (listener != null) {
            listener.onTokenIncorrect();
        }
    }

    public void onUserConnected(String s) {
        Log.d("RcManage", "连接融云成功" + "---onSuccess---" + "用户ID:" + s + "\n");
        // The icons are switched on before the listener is told, so they are active by the time
        // its onSuccess runs.
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
        if (listener != null) {
            listener.onSuccess(s);
        }
    }

    @Override
    public void onError(RongIMClient.ErrorCode e) {
        Log.d("RcManage", "连接融云失败" + ", 错误码: " + e + "\n");
        if (listener != null) {
            listener.onError(e);
        }
    }
}
