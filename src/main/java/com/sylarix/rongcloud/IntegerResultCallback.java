package com.sylarix.rongcloud;

import com.sylarix.rongcloud.callback.UnreadCountCallback;

import io.rong.imlib.RongIMClient;

/**
 * 获取未读消息数回调
 */
class IntegerResultCallback extends RongIMClient.ResultCallback {

    final RongMessageManager owner;
    final UnreadCountCallback callback;

    IntegerResultCallback(RongMessageManager owner, UnreadCountCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    /**
     * 获取未读消息成功，获取未读消息的数量成功返回。
     *
     * @param integer 未读消息的数量。
     */
    @Override
    public void onSuccess(Object integer) {
        // The SDK result is cast to Integer; any other type throws ClassCastException.
        deliverResult((Integer) integer);
    }

    /**
     * 获得结果数据回调方法。
     *
     * @param data 结果数据。
     */
    public void deliverResult(Integer data) {
        // With no callback the count is dropped.
        if (callback != null) {
            callback.onUnreadCountChanged(data);
        }
    }

    /**
     * 获取未读消息失败的回调。
     *
     * @param e 获取未读消息的错误码。
     */
    @Override
    public void onError(RongIMClient.ErrorCode e) {
    }
}
