/*
 * Wraps RongIM setup and messaging in a lazily built singleton. init records the Application and
 * starts RongIM only in the main process or the push process, setting the initialized flag.
 * Without that flag, connect does nothing and calls routed through getRongIM throw. Send, clear
 * and remove helpers build the library message or fix the private conversation type, then call the
 * WithCallback methods with a logging callback from this package. sendTextMessage,
 * setReceiveListener, refreshUserInfoCache and setConversationClickListener go to RongIM directly
 * and skip that guard.
 */
package com.sylarix.rongcloud;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.sylarix.rongcloud.callback.RcConnectCallback;
import com.sylarix.rongcloud.listener.OnUserInfoClickListener;
import com.sylarix.rongcloud.listener.SelectedItemTouchListener;
import com.sylarix.rongcloud.listener.SubmitClickListener;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * 融云相关
 */
public class RcManager {

    private Context context;
    /**
     * Set only by init in an allowed process; in any other process it stays false for the life of
     * the singleton.
     */
    private boolean initialized = false;

    private static final String TAG = "RcManage";

    /**
     * Holder idiom: the instance is built when getInstance first loads this class.
     */
    static class RcManagerHolder {
        private static RcManager INSTANCE = new RcManager();
    }

    private RcManager() {

    }

    public static RcManager getInstance() {
        return RcManagerHolder.INSTANCE;
    }

    /**
     * Gate for the guarded calls: before a successful init they throw NullPointerException with a
     * message instead of reaching RongIM.
     */
    private RongIM getRongIM() {
        if (initialized) {
            return RongIM.getInstance();
        }

        throw new NullPointerException("还未初始化融云IM");
    }

    /**
     * 融云初始化
     */
    public void init(Application app, String appKey) {
        context = app;
        //只在主进程或push进程中初始化融云IM
        if (context.getApplicationInfo().packageName.equals(getCurrentProcessName(context)) ||
                "io.rong.push".equals(getCurrentProcessName(context))) {

            RongIM.init(context, appKey);

            initialized = true;
        }
    }

    /**
     * Finds this process's name by matching the current pid against the running app processes, and
     * returns null when no entry matches.
     */
    private String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        for (ActivityManager.RunningAppProcessInfo appProcessInfo : am
                .getRunningAppProcesses()) {

            if (appProcessInfo.pid == pid) {
                processName = appProcessInfo.processName;
                return processName;
            }
        }
        return processName;
    }

    /**
     * 连接融云，融云消息相关操作需在连接成功后才可进行
     *
     * @param token    融云token
     * @param listener 连接结果回调
     */
    public void connect(String token, @Nullable RcConnectCallback listener) {
        // Before init the call is dropped, and the listener is never called.
        if (initialized) {
            RongIMClient.connect(token, new ConnectCallbackAdapter(this, listener));
        }
    }

    public void setReceiveListener(RongIMClient.OnReceiveMessageListener listener) {

        // A null argument installs a SelectedItemTouchListener built from the stored context, so
        // init should have run first.
        RongIM.setOnReceiveMessageListener(listener == null ? new SelectedItemTouchListener(context) : listener);
    }

    public void disconnect() {
        getRongIM().disconnect();
    }

    public void logout() {
        getRongIM().logout();
    }

    /**
     * 发消息
     *
     * @param content     消息内容
     * @param targetId    消息接收者userId
     * @param convType    消息会话的类型：单聊|群组...
     * @param pushContent push的标题
     * @param pushData    push的内容
     */
    public void sendTextMessage(String content, @NonNull String targetId,
                                Conversation.ConversationType convType,
                                @Nullable String pushContent, @Nullable String pushData) {
        // Push content and push data may be null; the conversation type comes from the caller.
        Message message = Message
                .obtain(targetId, convType, TextMessage.obtain(content));
        // Called on RongIM directly rather than through getRongIM, so the initialized flag is not
        // checked.
        RongIM.getInstance()
                .sendMessage(message, pushContent, pushData, new TextSendCallback(this));
    }

    public void sendMessage(Message message) {
        // Passes no push content or data and a logging-only callback, whose save and failure lines
        // name text messages whatever the content is.
        sendMessageWithCallback(message, null, null, new TextSendLogCallback(this));
    }

    /**
     * 发图片消息
     *
     * @param message     消息内容
     * @param targetId    消息接收者userId
     * @param progressCbk 发送进度发生变化时的回调
     */
    public void sendImageMessage(ImageMessage message, String targetId,
                                  SubmitClickListener progressCbk) {
        // Image sends always use a private conversation, with no push content or data.
        sendImageMessageWithCallback(Conversation.ConversationType.PRIVATE, targetId, message, null, null,
            new ImageSendCallback(this, progressCbk));
    }

    /**
     * 发送位置消息
     *
     * @param lat        纬度
     * @param lng        经度
     * @param poi        位置信息
     * @param thumb      缩略图
     * @param targetId   消息接收者userId
     */
    public void sendLocationMessage(double lat, double lng, String poi, Uri thumb, String targetId) {
        LocationMessage locMsg = LocationMessage.obtain(lat, lng, poi, thumb);
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, locMsg);
        // Location messages are also private only; the thumbnail Uri goes into the message as
        // given.
        sendLocationMessageWithCallback(message, null, null, new LocationSendCallback(this));
    }

    public void clearPrivateMessages(String targetId) {
        // Both private helpers pass a logging-only callback, so the caller gets no result.
        clearMessages(Conversation.ConversationType.PRIVATE, targetId, new ClearMessagesCallback(this));
    }

    public void removePrivateConversation(String targetId) {
        removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RemoveConversationCallback(this));
    }

    /**
     * The guarded path: each WithCallback method checks initialization through getRongIM, then
     * hands its arguments to RongIM unchanged.
     */
    public void sendMessageWithCallback(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        getRongIM().sendMessage(message, pushContent, pushData, callback);
    }

    public void sendImageMessageWithCallback(Conversation.ConversationType conversationType, String targetId, ImageMessage content, String pushContent, String pushData, RongIMClient.SendImageMessageCallback callback) {
        getRongIM().sendImageMessage(conversationType, targetId, content, pushContent, pushData, callback);
    }

    /**
     * 发送位置消息
     *
     * @param message     消息内容
     * @param pushContent push的标题
     * @param pushData    push的内容
     * @param callback    消息发送的回调
     */
    public void sendLocationMessageWithCallback(Message message,
                                                String pushContent,
                                                String pushData,
                                                IRongCallback.ISendMessageCallback callback) {
        getRongIM().sendLocationMessage(message, pushContent, pushData, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        getRongIM().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        getRongIM().removeConversation(type, targetId, callback);
    }

    /**
     * Not gated by the initialized flag.
     */
    public void refreshUserInfoCache(@NonNull UserInfo userInfo) {
        RongIM.getInstance().refreshUserInfoCache(userInfo);
    }

    public void setConversationClickListener(@NonNull OnUserInfoClickListener listener) {
        // Wraps the app listener in a ConversationClickAdapter and installs it through RongIM's
        // static setter.
        RongIM.setConversationClickListener(new ConversationClickAdapter(this, listener));
    }

    /**
     * 替换默认扩展的ExtensionModule
     *
     * @param module 要替换的ExtensionModule
     */
    public void replaceDefaultExtensionModule(@NonNull IExtensionModule module) {
        // Takes the first registered DefaultExtensionModule, unregisters it and registers the
        // given module in its place.
        IExtensionModule defaultModule = null;
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        if (moduleList != null) {
            for (IExtensionModule existingModule : moduleList) {
                if (existingModule instanceof DefaultExtensionModule) {
                    defaultModule = existingModule;
                    break;
                }
            }
            // With a null module list or no default module, the given module is not registered at
            // all.
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(module);
            }
        }
    }

}
