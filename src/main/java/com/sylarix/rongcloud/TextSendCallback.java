/*
 * Logs each stage of a send made by RcManager.sendTextMessage: saved locally, sent with its text
 * and extra field, or failed with the error code. Nothing is reported back to the caller.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

class TextSendCallback implements IRongCallback.ISendMessageCallback {

    final RcManager manager;

    TextSendCallback(RcManager manager) {
        this.manager = manager;
    }

    /**
     * 当消息保存到本地数据库的时候回调。
     *
     * @param message 保存到本地的消息体。
     */
    @Override
    public void onAttached(Message message) {
        Log.d("RcManage","发送的文本消息已保存至本地数据库中");
    }

    /**
     * 当消息发送成功的时候回调。
     *
     * @param message 消息实体。
     */
    @Override
    public void onSuccess(Message message) {
        // The content type is checked before the cast, so non-text content logs nothing on
        // success.
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMsg = (TextMessage) message.getContent();
            Log.d("RcManage", "成功发送文本消息: " + textMsg.getContent());
            Log.d("RcManage", "文本消息的附加信息: " + textMsg.getExtra() + "\n");
        }
    }

    /**
     * 当消息发送失败的时候回调。
     *
     * @param message 发送失败的消息实体。
     * @param errCode 该参数为发送失败的异常描述
     */
    @Override
    public void onError(Message message, RongIMClient.ErrorCode errCode) {
        // Only the numeric error code is logged, not the message that failed.
        Log.d("RcManage", "发送消息失败，错误码: " + errCode.getValue() + "\n");
    }
}
