/*
 * Logs whether leaving a chat room succeeded, or the error code if it failed; nothing else reacts
 * to the result.
 */
package com.sylarix.rongcloud;

import android.util.Log;

import io.rong.imlib.RongIMClient;

class QuitChatRoomCallback extends RongIMClient.OperationCallback {

    final ChatRoomManager manager;

    QuitChatRoomCallback(ChatRoomManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess() {
        Log.i(ChatRoomManager.TAG, "退出聊天室成功");
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        Log.i(ChatRoomManager.TAG, "退出聊天室失败，errorCode = " + errorCode);
    }
}
