/*
 * Logs the stages of an image send made by RcManager.sendImageMessage and forwards upload progress
 * to the caller's SubmitClickListener. Success and failure are logged, not passed on.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import com.sylarix.rongcloud.listener.SubmitClickListener;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * 发送图片消息回调
 */
class ImageSendCallback extends RongIMClient.SendImageMessageCallback {

    final RcManager manager;
    final SubmitClickListener progressListener;

    ImageSendCallback(RcManager manager, SubmitClickListener progressCbk) {
        this.manager = manager;
        this.progressListener = progressCbk;
    }

    @Override
    public void onAttached(Message message) {
        Log.d("RcManage","发送的图片消息已保存至本地数据库中");
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Log.d("RcManage", "发送消息失败，错误码: " + errorCode.getValue() + "\n");
    }

    @Override
    public void onSuccess(Message message) {
        // Only image content has its thumbnail URI logged; any other content produces no success
        // log.
        if (message.getContent() instanceof ImageMessage) {
            ImageMessage imageMsg = (ImageMessage) message.getContent();
            Log.d("RcManage", "成功发送图片消息, Uri --> " + imageMsg.getThumUri() +"\n");
        }
    }

    @Override
    public void onProgress(Message message, int progress) {
        // Progress reaches the listener only when one was supplied, and the value is passed on
        // unchanged.
        if (progressListener != null) {
            progressListener.onSendProgress(message, progress);
        }
    }
}
