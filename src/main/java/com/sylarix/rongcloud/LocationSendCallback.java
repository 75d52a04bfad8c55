package com.sylarix.rongcloud;

import android.util.Log;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.LocationMessage;

/**
 * 发送位置消息回调，结果只记日志
 */
class LocationSendCallback implements IRongCallback.ISendMessageCallback {
    final RcManager manager;

    LocationSendCallback(RcManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAttached(Message message) {
        Log.d("RcManage", "发送的位置消息已保存至本地数据库中");
    }

    @Override
    public void onSuccess(Message message) {
        if (message.getContent() instanceof LocationMessage) {
            LocationMessage location = (LocationMessage) message.getContent();
            Log.d("RcManage", "成功发送位置消息: " + location.getPoi() + "\n");
        }
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
        Log.d("RcManage", "发送消息失败，错误码: " + errorCode.getValue() + "\n");
    }
}
