/*
 * Holds the single chat-room session, which is shared with this package's callbacks and receive
 * listener. The session is the room id, the sender's profile fields, the hosting Activity and a
 * message listener. init stores the Activity and room, then joins; when the join succeeds,
 * JoinChatRoomCallback sends a type 1 message through sendCustomMessage. sendCustomMessage stamps
 * the stored profile on each outgoing message. reset sends a type 10 message, quits the room and
 * blanks the fields. Profile fields are read only at send time, so setUserInfo should come before
 * any message that must carry them.
 */
package com.sylarix.rongcloud;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.sylarix.rongcloud.listener.ChatRoomMessageListener;
import com.sylarix.rongcloud.message.CustomizeLiveMsg;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 融云聊天室
 */
public class ChatRoomManager {

    static final String TAG = ChatRoomManager.class.getSimpleName();

    /**
     * The holder is loaded on the first getInstance call, so the class loader builds the instance
     * once and lazily.
     */
    static class ChatRoomManagerHolder {
        private static ChatRoomManager INSTANCE = new ChatRoomManager();
    }

    private ChatRoomManager() {

    }

    public static ChatRoomManager getInstance() {
        return ChatRoomManagerHolder.INSTANCE;
    }

    /**
     * 重置聊天室信息
     */
    public void reset() {
        // Only a joined room gets the exit message and the quit. The message must go out before
        // roomId is cleared, because sendCustomMessage drops everything while roomId is empty.
        if (!TextUtils.isEmpty(roomId)) {
            CustomizeLiveMsg customizeLiveMsg = new CustomizeLiveMsg();
            customizeLiveMsg.setMessageType(10); //退出聊天室消息
            sendCustomMessage(customizeLiveMsg);

            // Quitting is asynchronous, and its result is only logged.
            RongIM.getInstance().quitChatRoom(roomId, new QuitChatRoomCallback(this));
        }

        // Fields become empty strings and zero, not null, so later sends and getters see blanks;
        // the Activity reference is kept.
        roomId = "";
        nick = "";
        avatar = "";
        senderId = "";
        senderType = 0;
        isOwnMember = 0;
        level = "";

        // With no listener, the send and receive callbacks forward nothing, since each checks it
        // for null first.
        listener = null;
    }

    /**
     * 融云聊天室初始化
     *
     * @param ctxt     聊天室所在的Activity上下文
     * @param chatroomId 聊天室id
     * @param reset    聊天室是否需要重置
     */
    public void init(Activity ctxt, String chatroomId, boolean reset) {
        // ChatRoomReceiveListener later uses this Activity to post incoming messages to the UI
        // thread.
        activity = ctxt;
        roomId = chatroomId;
        joinRoom(reset);
    }

    public void sendCustomMessage(CustomizeLiveMsg customizeLiveMsg) {
        // A null message or an empty room id is ignored without any callback.
        if (customizeLiveMsg != null && !TextUtils.isEmpty(roomId)) {
            customizeLiveMsg.setNick(nick);
            customizeLiveMsg.setAvatar(avatar);
            customizeLiveMsg.setSenderId(senderId);
            customizeLiveMsg.setSenderType(senderType);
            customizeLiveMsg.setIsOwnMember(isOwnMember);
            customizeLiveMsg.setLevel(level);

            // Empty push content and push data are passed; CustomMessageSendCallback reports the
            // result to the listener.
            RongIMClient.getInstance().sendMessage(Conversation.ConversationType.CHATROOM, roomId, customizeLiveMsg, "", "", new CustomMessageSendCallback(this));
        }
    }

    /**
     * Package-private so the callbacks in this package read them directly.
     */
    Activity activity;
    String roomId;//聊天室id
    String nick;//昵称
    private String avatar;//头像
    private String senderId;
    private int senderType;//发送者类型
    private int isOwnMember;//是否该房间的成员
    private String level;//用户等级

    /**
     * 设置聊天室人员相关信息
     *
     * @param nick 用户昵称
     * @param avatar 用户头像
     * @param senderId 发送者id
     * @param senderType 发送者类型
     * @param isOwnMember 是否该房间的成员
     * @param level 用户等级
     */
    public void setUserInfo(String nick, String avatar, String senderId, int senderType, int isOwnMember, String level) {
        this.nick = nick;
        this.avatar = avatar;
        this.senderId = senderId;
        this.senderType = senderType;
        this.isOwnMember = isOwnMember;
        this.level = level;
    }

    /**
     * Read directly by the send callback, the receive listener and ReceivedMessageRunnable.
     */
    ChatRoomMessageListener listener;

    public void setListener(ChatRoomMessageListener listener) {
        this.listener = listener;
    }

    public ChatRoomMessageListener getListener() {
        return listener;
    }

    private void joinRoom(boolean reset) {
        // Whitespace-only ids stop the join here, although init has already stored them in roomId.
        if (roomId == null || roomId.trim().length() == 0) {
            Log.i(TAG, "聊天室id为空");
            return;
        }

        JoinChatRoomCallback callback = new JoinChatRoomCallback(this);

        //判断聊天室是否需要重置
        if (reset) {
            // Only the choice of join method depends on reset; both calls get the same count
            // argument and callback.
            RongIM.getInstance().joinChatRoom(roomId, -1, callback);
        } else {
            RongIM.getInstance().joinExistChatRoom(roomId, -1, callback);
        }

    }

    private RongIMClient.OnReceiveMessageListener receiveListener;

    /**
     * 设置消息接收监听器。
     */
    private void registerReceiveListener() {
        // Built once and reused, so repeated registration installs the same listener object.
        if (receiveListener == null) {
            receiveListener = new ChatRoomReceiveListener(this);
        }

        // This setter is static on RongIMClient, so it applies to the whole client rather than to
        // one room.
        RongIMClient.setOnReceiveMessageListener(receiveListener);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;

    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public int getSenderType() {
        return senderType;
    }

    public void setSenderType(int senderType) {
        this.senderType = senderType;
    }

    public int getIsOwnMember() {
        return isOwnMember;
    }

    public void setIsOwnMember(int isOwnMember) {
        this.isOwnMember = isOwnMember;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
