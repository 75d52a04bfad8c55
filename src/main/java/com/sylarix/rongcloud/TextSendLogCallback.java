/*
 * Logs the stages of a send made through RcManager.sendMessage and reports nothing back to the
 * caller. Success details are logged only for text content, as the message text and its extra
 * field.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 文本消息发送成功后的日志记录
 */
class TextSendLogCallback implements IRongCallback.ISendMessageCallback {

    final RcManager manager;

    TextSendLogCallback(RcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAttached(Message message) {
        // Logs the same as TextSendCallback. It is used by sendMessage, whose message may carry
        // any content type.
        Log.d("RcManage","发送的文本消息已保存至本地数据库中");
    }

    @Override
    public void onSuccess(Message message) {
        // Any other content type, such as an image, produces no success log.
        if (message.getContent() instanceof TextMessage) {
            TextMessage textMsg = (TextMessage) message.getContent();
            Log.d("RcManage", "成功发送文本消息: " + textMsg.getContent());
            Log.d("RcManage", "文本消息的附加信息: " + textMsg.getExtra() + "\n");
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errCode) {
        // Failure logs only the numeric error code, not the message.
        Log.d("RcManage", "发送消息失败，错误码: " + errCode.getValue() + "\n");
    }
}
