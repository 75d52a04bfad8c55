package com.sylarix.rongcloud.listener;

import android.content.Context;

import com.sylarix.rongcloud.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 默认的消息接收监听：收到的每条消息都以MessageEvent发出
 */
public class SelectedItemTouchListener implements RongIMClient.OnReceiveMessageListener {
    private final Context context;

    public SelectedItemTouchListener(Context context) {
        this.context = context;
    }

    @Override
    public boolean onReceived(Message message, int left) {
        MessageEvent event = new MessageEvent();
        event.setMessage(message);
        event.setLeft(left);
        EventBus.getDefault().post(event);
        return false;
    }
}
