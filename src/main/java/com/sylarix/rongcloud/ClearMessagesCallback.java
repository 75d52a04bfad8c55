/*
 * Logs the outcome of a clear-messages request: the Boolean result on success, or the error code
 * on failure.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import io.rong.imlib.RongIMClient;

/**
 * 清空消息回调
 */
class ClearMessagesCallback extends RongIMClient.ResultCallback {

    final RcManager manager;

    ClearMessagesCallback(RcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        // The raw callback supplies an Object, which is cast to Boolean; a null result would fail
        // when unboxed in logClearResult.
        logClearResult((Boolean) o);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("RcManage", "执行清空消息失败，错误码: " + errorCode.getValue() +"\n");
    }

    public void logClearResult(Boolean data) {
        if (data) {
            Log.d("RcManage", "执行清空消息成功" +"\n");
        } else {
            Log.d("RcManage", "执行清空消息失败" +"\n");
        }
    }
}
