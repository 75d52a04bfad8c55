/*
 * Logs the result of removing a conversation: success or failure from the Boolean result, or the
 * error code on error.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import io.rong.imlib.RongIMClient;

/**
 * 删除指定的conversation信息
 */
class RemoveConversationCallback extends RongIMClient.ResultCallback {

    final RcManager manager;

    RemoveConversationCallback(RcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(Object o) {
        // The Object result is cast to Boolean; false logs a failure even though the call itself
        // completed.
        logRemoveResult((Boolean) o);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.d("RcManage", "删除会话信息失败，错误码: " + errorCode.getValue() +"\n");
    }

    public void logRemoveResult(Boolean data) {
        if (data) {
            Log.d("RcManage", "删除会话信息成功" +"\n");
        } else {
            Log.d("RcManage", "删除会话信息失败" +"\n");
        }
    }
}
