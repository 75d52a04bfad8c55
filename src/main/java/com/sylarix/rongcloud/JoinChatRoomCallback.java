/*
 * Handles the result of joining a chat room. On success it announces the user with a type 1 custom
 * message whose content is the stored nick plus a fixed suffix. Failure is only logged.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import com.sylarix.rongcloud.message.CustomizeLiveMsg;

import io.rong.imlib.RongIMClient;

class JoinChatRoomCallback extends RongIMClient.OperationCallback {

    final ChatRoomManager manager;

    JoinChatRoomCallback(ChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        Log.i(ChatRoomManager.TAG, "入聊天室成功");

        //发出加入聊天室消息
        CustomizeLiveMsg customizeLiveMsg = new CustomizeLiveMsg();
        customizeLiveMsg.setMessageType(1);//加入聊天室消息
        // Reads manager.nick at join time, so setUserInfo should precede init; a null nick appears
        // as the text null.
        customizeLiveMsg.setContent(manager.nick + " 来了");
        manager.sendCustomMessage(customizeLiveMsg);
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.i(ChatRoomManager.TAG, "入聊天室失败，errorCode=" + errorCode);
    }
}
