package com.sylarix.rongcloud;

import android.content.Context;
import android.view.View;

import com.sylarix.rongcloud.listener.OnUserInfoClickListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 会话界面点击回调：点击用户头像、昵称时交给用户信息点击监听
 */
class ConversationClickAdapter implements RongIM.ConversationClickListener {
    final RcManager manager;
    final OnUserInfoClickListener listener;

    ConversationClickAdapter(RcManager manager, OnUserInfoClickListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        listener.onUserInfoClick(user);
        return true;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        return false;
    }
}
