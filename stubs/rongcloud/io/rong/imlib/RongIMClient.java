/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * the IM client as an in-process service. Nothing reaches a network. The token names the user
 * (the app's server issues it; an empty token is refused as incorrect). Sent messages are stored
 * in their conversation and reported through the send callbacks; a message whose target is a user
 * connected in this process (a private message to the current user, or a chat-room message from
 * another sender to a room the current user joined) is delivered to the registered receive
 * listener and counted unread. Callbacks run on the main thread, as the SDK's do.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;

public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        NOT_IN_CHATROOM(23406, "not in chat room"),
        RC_CHATROOM_NOT_EXIST(23410, "chat room does not exist"),
        RC_NET_CHANNEL_INVALID(30001, "not connected"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "network unavailable"),
            CONNECTED(0, "connected"),
            CONNECTING(1, "connecting"),
            DISCONNECTED(2, "disconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "logged in elsewhere"),
            TOKEN_INCORRECT(4, "token incorrect"),
            SERVER_INVALID(5, "server invalid");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public interface OnReceiveMessageListener {
        /**
         * @param left how many received messages are still to come in this batch
         */
        boolean onReceived(Message message, int left);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * Reports the connected user id through onSuccess.
     */
    @SuppressWarnings("rawtypes")
    public abstract static class ConnectCallback extends ResultCallback {
        public abstract void onTokenIncorrect();
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode code);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    /**
     * Told of every message stored in or removed from a conversation; the IM kit's screens use it
     * to stay current.
     */
    public interface MessageStoreObserver {
        void onMessageStored(Message message);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static OnReceiveMessageListener receiveListener;
    private static ConnectionStatusListener connectionStatusListener;
    private static TypingStatusListener typingStatusListener;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Conversations and messages live only in memory here and are gone when the process ends; the
     * SDK keeps them in its local database, so they outlast a restart.
     */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private final Set<String> joinedChatRooms = new HashSet<>();
    private final Set<String> existingChatRooms = new HashSet<>();
    private final List<MessageStoreObserver> observers = new CopyOnWriteArrayList<>();
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private String currentUserId;
    private int nextMessageId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static RongIMClient connect(final String token, final ConnectCallback callback) {
        final RongIMClient client = INSTANCE;
        if (TextUtils.isEmpty(token)) {
            client.setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            if (callback != null) {
                client.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTokenIncorrect();
                    }
                });
            }
            return client;
        }
        // The token itself becomes the user id and CONNECTED is set at once with no server check,
        // so any non-empty token succeeds; the SDK sends the token to its server, which reports
        // the user id or rejects it.
        client.currentUserId = token;
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        if (callback != null) {
            client.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(token);
                }
            });
        }
        return client;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void disconnect() {
        joinedChatRooms.clear();
        setStatus(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
    }

    public void logout() {
        disconnect();
        currentUserId = null;
    }

    public void addMessageStoreObserver(MessageStoreObserver observer) {
        observers.add(observer);
    }

    public void removeMessageStoreObserver(MessageStoreObserver observer) {
        observers.remove(observer);
    }

    /**
     * pushContent and pushData are ignored in this stub and in the overload below; the SDK uses
     * them for the push notification sent to an offline receiver.
     */
    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Stores the message, reports it attached, then sent (or failed when not connected, or not in
     * the chat room it goes to), and delivers it where its target is in this process. A message
     * whose sender is set to another user comes from that user: only its delivery is stored.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final ErrorCode error = checkSendable(message);
        if (error == ErrorCode.PARAMETER_ERROR) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(message, error);
                    }
                }
            });
            return;
        }
        final boolean ownMessage = message.getSenderUserId() == null || message.getSenderUserId().equals(currentUserId);
        message.setSenderUserId(ownMessage ? currentUserId : message.getSenderUserId());
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (ownMessage) {
            store(conversationKey(message.getConversationType(), message.getTargetId()), message, false);
        }
        final Message received = error == null ? storeDelivery(message) : null;
        post(new Runnable() {
            @Override
            public void run() {
                if (ownMessage) {
                    notifyStored(message);
                    if (callback != null) {
                        callback.onAttached(message);
                    }
                }
                message.setSentStatus(error == null ? Message.SentStatus.SENT : Message.SentStatus.FAILED);
                if (ownMessage) {
                    notifyStored(message);
                }
                if (error != null) {
                    if (callback != null) {
                        callback.onError(message, error);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(message);
                }
                if (received != null) {
                    notifyStored(received);
                    if (receiveListener != null) {
                        // left is always 0 here, since each delivery comes alone; in the SDK it
                        // counts the messages still to come in a batch.
                        receiveListener.onReceived(received, 0);
                    }
                }
            }
        });
    }

    /**
     * No upload happens: onProgress fires once with 100 just before onSuccess, and never on
     * failure; the SDK uploads the image and reports progress as the upload goes.
     */
    public void sendImageMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                                 String pushContent, String pushData, final SendImageMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                if (callback != null) {
                    callback.onAttached(message);
                }
            }

            @Override
            public void onSuccess(Message message) {
                if (callback != null) {
                    callback.onProgress(message, 100);
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onError(Message message, ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(message, errorCode);
                }
            }
        });
    }

    /**
     * defMessageCount is ignored in this stub; the SDK fetches that many recent chat-room messages
     * when the room is joined.
     */
    public void joinChatRoom(final String chatRoomId, int defMessageCount, final OperationCallback callback) {
        final boolean connected = isConnected();
        if (connected && !TextUtils.isEmpty(chatRoomId)) {
            existingChatRooms.add(chatRoomId);
            joinedChatRooms.add(chatRoomId);
        }
        reportOperation(connected && !TextUtils.isEmpty(chatRoomId),
                connected ? ErrorCode.PARAMETER_ERROR : ErrorCode.RC_NET_CHANNEL_INVALID, callback);
    }

    /**
     * Joins only a chat room that was opened before in this process.
     */
    public void joinExistChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        if (!isConnected()) {
            reportOperation(false, ErrorCode.RC_NET_CHANNEL_INVALID, callback);
        } else if (!existingChatRooms.contains(chatRoomId)) {
            reportOperation(false, ErrorCode.RC_CHATROOM_NOT_EXIST, callback);
        } else {
            joinedChatRooms.add(chatRoomId);
            reportOperation(true, null, callback);
        }
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        boolean joined = joinedChatRooms.remove(chatRoomId);
        reportOperation(joined, ErrorCode.NOT_IN_CHATROOM, callback);
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        final List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (types == null || types.length == 0 || contains(types, conversation.getConversationType())) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        reportResult(list, callback);
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        int count = 0;
        for (Conversation conversation : conversations.values()) {
            if (types == null || types.length == 0 || contains(types, conversation.getConversationType())) {
                count += conversation.getUnreadMessageCount();
            }
        }
        reportResult(count, callback);
    }

    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        getUnreadCount(callback);
    }

    /**
     * The conversation's newest messages, oldest first.
     */
    public void getLatestMessages(Conversation.ConversationType type, String targetId, int count,
                                  ResultCallback<List<Message>> callback) {
        List<Message> all = messages.get(conversationKey(type, targetId));
        List<Message> result = new ArrayList<>();
        if (all != null) {
            result.addAll(all.subList(Math.max(0, all.size() - count), all.size()));
        }
        reportResult(result, callback);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation conversation = conversations.get(conversationKey(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
        reportResult(conversation != null, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        String key = conversationKey(type, targetId);
        List<Message> list = messages.remove(key);
        Conversation conversation = conversations.get(key);
        if (conversation != null) {
            conversation.setLatestMessage(null);
            conversation.setUnreadMessageCount(0);
        }
        reportResult(list != null, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation removed = conversations.remove(conversationKey(type, targetId));
        reportResult(removed != null, callback);
    }

    /**
     * Tells the typing listener what the other side of a conversation is typing (the type name of
     * a text or voice message), or that it stopped (null).
     */
    public void sendTypingStatus(final Conversation.ConversationType type, final String targetId, final String typingContentType) {
        // The status is sent to no one: it carries the current user's id and comes straight back
        // to the local listener; the SDK sends it to the other side of the conversation and fires
        // the listener there.
        if (typingStatusListener == null || !isConnected()) {
            return;
        }
        final List<TypingStatus> set = new ArrayList<>();
        if (typingContentType != null) {
            set.add(new TypingStatus(currentUserId, typingContentType, System.currentTimeMillis()));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (typingStatusListener != null) {
                    typingStatusListener.onTypingStatusChanged(type, targetId, set);
                }
            }
        });
    }

    private ErrorCode checkSendable(Message message) {
        if (message == null || message.getContent() == null || TextUtils.isEmpty(message.getTargetId())
                || message.getConversationType() == null) {
            return ErrorCode.PARAMETER_ERROR;
        }
        if (!isConnected()) {
            return ErrorCode.RC_NET_CHANNEL_INVALID;
        }
        if (message.getConversationType() == Conversation.ConversationType.CHATROOM
                && !joinedChatRooms.contains(message.getTargetId())) {
            return ErrorCode.NOT_IN_CHATROOM;
        }
        return null;
    }

    /**
     * Stores the received copy of a message whose target is in this process, or returns null.
     */
    private Message storeDelivery(Message sent) {
        String sender = sent.getSenderUserId();
        String conversationTarget;
        if (sent.getConversationType() == Conversation.ConversationType.CHATROOM) {
            if (!joinedChatRooms.contains(sent.getTargetId()) || TextUtils.equals(sender, currentUserId)) {
                return null;
            }
            conversationTarget = sent.getTargetId();
        } else if (sent.getConversationType() == Conversation.ConversationType.PRIVATE
                && TextUtils.equals(sent.getTargetId(), currentUserId)) {
            conversationTarget = sender;
        } else {
            return null;
        }
        Message received = Message.obtain(conversationTarget, sent.getConversationType(), sent.getContent());
        received.setSenderUserId(sender);
        received.setMessageDirection(Message.MessageDirection.RECEIVE);
        received.setSentStatus(Message.SentStatus.RECEIVED);
        received.setSentTime(sent.getSentTime());
        received.setReceivedTime(System.currentTimeMillis());
        received.setExtra(sent.getExtra());
        store(conversationKey(received.getConversationType(), conversationTarget), received, true);
        return received;
    }

    private void store(String key, Message message, boolean unread) {
        message.setMessageId(nextMessageId++);
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), "");
            conversations.put(key, conversation);
        }
        conversation.setLatestMessage(message);
        if (unread) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    private void notifyStored(Message message) {
        for (MessageStoreObserver observer : observers) {
            observer.onMessageStored(message);
        }
    }

    private boolean isConnected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        post(new Runnable() {
            @Override
            public void run() {
                if (connectionStatusListener != null) {
                    connectionStatusListener.onChanged(newStatus);
                }
            }
        });
    }

    private void reportOperation(final boolean success, final ErrorCode error, final OperationCallback callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    private <T> void reportResult(final T result, final ResultCallback<T> callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
    }

    private void post(Runnable task) {
        mainHandler.post(task);
    }

    private static boolean contains(Conversation.ConversationType[] types, Conversation.ConversationType type) {
        for (Conversation.ConversationType t : types) {
            if (t == type) {
                return true;
            }
        }
        return false;
    }

    private static String conversationKey(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }
}
