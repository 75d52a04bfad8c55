package com.sylarix.rongcloud.listener;

import io.rong.imlib.model.Message;

/**
 * 图片消息发送进度监听
 */
public interface SubmitClickListener {
    void onSendProgress(Message message, int progress);
}
