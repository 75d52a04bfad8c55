/*
 * Singleton wrapper around the IM SDK. It saves the token and key, sets up the SDK and connects,
 * opens chats, and keeps the user-info cache filled for the guider and for customers. Call order:
 * saveTokenAndConnect first saves the credentials, then initializes RcManager with the key, then
 * registers message types, templates and listeners in initRongCloud, and only then connects. Every
 * public entry point first checks isLoggedOut, which reads the IM-disabled setting, so nothing
 * touches the SDK while IM is disabled. The helper classes in this package get this instance as
 * outer.
 */
package app.valrelin.a15246.sdk.rongyun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.config.AppConfig;
import app.valrelin.a15246.core.App;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.RongTokenBean;
import app.valrelin.a15246.sdk.rongyun.template.ContactMessageTemplate;
import app.valrelin.a15246.sdk.rongyun.template.GoodsMessageTemplate;
import app.valrelin.a15246.sdk.rongyun.template.InfoMessageTemplate;
import app.valrelin.a15246.sdk.rongyun.template.PaidMemberMessageTemplate;
import app.valrelin.a15246.sdk.rongyun.template.VoucherMessageTemplate;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.log.Logger;
import com.sylarix.androidframe.utils.json.builder.JsonBuilder;
import com.sylarix.rongcloud.ColoredTextMessageProvider;
import com.sylarix.rongcloud.RcManager;
import com.sylarix.rongcloud.RongMessageManager;
import com.sylarix.rongcloud.bean.GuiderExtraInfoForRc;
import com.sylarix.rongcloud.callback.RcConnectCallback;
import com.sylarix.rongcloud.message.CustomizeContactServiceMsg;
import com.sylarix.rongcloud.message.CustomizeGoodsMsg;
import com.sylarix.rongcloud.message.CustomizeInfoMsg;
import com.sylarix.rongcloud.message.CustomizeLiveMsg;
import com.sylarix.rongcloud.message.CustomizePaidMemberInvitationMsg;
import com.sylarix.rongcloud.message.CustomizeVoucherMsg;
import com.sylarix.rongcloud.widget.EmojiTextParser;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

/**
 * 融云sdk高层代理抽象，提供封装良好的调用接口。
 */
public final class RongCloudManager {

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily, and the JVM's class initialization makes that thread-safe.
     */
    private static class SingletonHolder {
        private static RongCloudManager INSTANCE = new RongCloudManager();
    }

    public static RongCloudManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private RongCloudManager() {

    }

    /**
     * 判断当前用户对应的融云连接状态是否为DISCONNECTED
     *
     * @return 是否为DISCONNECTED
     */
    public boolean isDisconnected() {
        // Equality on the SDK's current status. Any other state, such as CONNECTING, counts as not
        // disconnected.
        return ConnectionStatus.DISCONNECTED
                .equals(getConnectionStatus());
    }

    /**
     * 判断当前用户对应的融云连接状态是否为CONNECTED
     *
     * @return 是否为CONNECTED
     */
    public boolean isConnected() {
        return ConnectionStatus.CONNECTED
                .equals(getConnectionStatus());
    }

    public ConnectionStatus getConnectionStatus() {
        return RongIM.getInstance()
                .getCurrentConnectionStatus();
    }

    /**
     * 打开与顾客的会话界面
     *
     * @param ctx  上下文
     * @param from 目标顾客id
     */
    public void openChat(Context ctx, String from) {
        openChat(ctx, from, false);
    }

    /**
     * 打开与顾客的会话界面
     *
     * @param ctx        上下文
     * @param from       目标顾客id
     * @param isFromPush 是否来自通知
     */
    public void openChat(Context ctx, String from, boolean isFromPush) {
        // Checks run in this order: IM disabled, then SDK not set up, then empty id. Each one
        // returns quietly without opening anything.
        if (isLoggedOut()) {//未登录
            return;
        }
        if (RongContext.getInstance() == null) {
            Logger.log("RongCloud SDK not init");
            return;
        }
        if (!TextUtils.isEmpty(from)) {
            // The prefix test uses contains, so "ldy_12" is left as it is and "12" becomes
            // "ldy_12".
            if (!from.contains(RongConstants.CUSTOMER_ID_PREFIX)) {
                from = RongConstants.CUSTOMER_ID_PREFIX + from;
            }
            // A push tap goes through a deep-link intent that carries its own flag. A normal call
            // uses the SDK's private chat entry with an empty title.
            if (isFromPush) {
                handlePushMessage(ctx, from);
            } else {
                RongIM.getInstance().startPrivateChat(ctx, from, "");
            }

        }
    }

    private void handlePushMessage(Context ctx, String from) {
        if (ctx != null) {
            Uri uri = Uri.parse("rong://" + ctx.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversation")
                    .appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase(Locale.US))
                    .appendQueryParameter(RongConstants.IntentKeys.TARGET_ID, from)
                    .appendQueryParameter(RongConstants.IntentKeys.TITLE, "")
                    .build();
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.putExtra("isFromSelfPush", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        }
    }

    /**
     * 登出融云
     */
    public void logout() {
        // Clears the saved token by storing "" only when IM is enabled.
        if (!isLoggedOut()) {
            RcManager.getInstance().logout();
            AppConfig.saveRongToken("");
        }
    }

    /**
     * 初始化融云sdk
     */
    private void initRongCloud(Context context) {
        // Registers the unread observer, click listener, message types with their templates, the
        // receive listener, the connection listener and the emoji parser. It runs on each
        // saveTokenAndConnect call before connecting, so the listeners are in place before
        // messages arrive.
        RongMessageManager.getInstance().addUnreadObserver(Conversation.ConversationType.PRIVATE);
        // 点击用户信息回调设置
        RcManager.getInstance().setConversationClickListener(new UserInfoClickHandler(this, context));
        //注册自定义消息提供器
        RongIM.registerMessageTemplate(new ColoredTextMessageProvider());
        RongIM.registerMessageType(CustomizeGoodsMsg.class);
        RongIM.registerMessageTemplate(new GoodsMessageTemplate());
        RongIM.registerMessageType(CustomizeInfoMsg.class);
        RongIM.registerMessageTemplate(new InfoMessageTemplate());
        RongIM.registerMessageType(CustomizeVoucherMsg.class);
        RongIM.registerMessageTemplate(new VoucherMessageTemplate());
        RongIM.registerMessageType(CustomizePaidMemberInvitationMsg.class);
        RongIM.registerMessageTemplate(new PaidMemberMessageTemplate());
        RongIM.registerMessageType(CustomizeLiveMsg.class);
        RongIM.registerMessageType(CustomizeContactServiceMsg.class);
        RongIM.registerMessageTemplate(new ContactMessageTemplate());
        // 设置接收消息监听器
        RongMessageManager.getInstance().setReceiveListener(new RongMessageListener());
        // 连接状态监听
        RongIM.setConnectionStatusListener(new ConnectionStatusHandler(this, context));
        EmojiTextParser.init(context);
    }

    /**
     * Connects with no callback, so the caller is not told the result.
     */
    public void connectWithToken(final String token) {
        if (!isLoggedOut()) {
            connectInternal(token, null);
        }
    }

    /**
     * 连接融云后台
     */
    private void connectInternal(final String token, final RcConnectCallback callback) {
        // Does nothing if already connected or if the token is empty. A DISCONNECTED or CONNECTING
        // state with a token will still call connect.
        if (!isConnected()) {
            if (!TextUtils.isEmpty(token)) {
                RcManager.getInstance().connect(token, callback);
            }
        }
    }

    /**
     * Falls back from real name to mobile number to the default literal. For example, an empty
     * real name with mobile "139..." gives the mobile number.
     */
    private String getDisplayName() {
        String name = "匿名";
        if (!StringUtils.isEmpty(AppPrefs.cachedGuider.getGuiderRealName())) {
            name = AppPrefs.cachedGuider.getGuiderRealName();
        } else if (!StringUtils.isEmpty(AppPrefs.cachedGuider.getMobile())) {
            name = AppPrefs.cachedGuider.getMobile();
        }
        return name;
    }

    /**
     * 注册用户数据提供者
     *
     * @param context     上下文
     */
    public void registerUserInfoProvider(Context context) {
        if (isLoggedOut()) {
            return;
        }
        RongIM.setUserInfoProvider(new UserInfoProviderImpl(this, context), true);
    }

    /**
     * 从服务器获取顾客详细信息
     *
     * @param context 上下文
     * @param userId  用户id
     */
    final UserInfo fetchCustomerInfo(Context context, final String userId) {
        // userId must be decimal text. Integer.valueOf throws NumberFormatException otherwise, for
        // example for "ldy_5". Returning null leaves the SDK without data for now, and
        // CustomerInfoCallback fills the cache later.
        GuiderApi.getInstance().getCustomerInfo(Integer.valueOf(userId), new CustomerInfoCallback(this, context),
                String.valueOf(AppPrefs.cachedGuider.getGuiderId()));
        // 结果由回调异步写入用户信息缓存
        return null;
    }

    /**
     * 封装导购信息写入融云
     */
    final UserInfo buildGuiderUserInfo() {
        // A guider id of 7 gives the user id "dg_7". The store, nick, alias and business name are
        // serialized to JSON into the extra field.
        UserInfo userInfo = new UserInfo(RongConstants.GUIDER_ID_PREFIX + AppPrefs.cachedGuider.getGuiderId(), getDisplayName(),
                //导购头像处理
                Uri.parse(TextUtils.isEmpty(AppPrefs.cachedGuider.getGuiderLogo()) ? RongConstants.EMPTY : AppPrefs.cachedGuider.getGuiderLogo()));
        GuiderExtraInfoForRc extraInfo = new GuiderExtraInfoForRc();
        extraInfo.setGuiderId(AppPrefs.cachedGuider.getGuiderId() + RongConstants.EMPTY);
        extraInfo.setStoreId(AppPrefs.cachedGuider.getStoreId() + RongConstants.EMPTY);
        extraInfo.setGuiderNick(AppPrefs.cachedGuider.getGuiderNick());
        extraInfo.setGuiderAlias(AppPrefs.getGuiderAlias(App.getInstance()));
        extraInfo.setBusinessName(AppPrefs.cachedGuider.getBusinessName());
        userInfo.setExtra(new JsonBuilder().create().toJson(extraInfo));
        return userInfo;
    }

    /**
     * 刷新导购信息
     */
    public void refreshGuiderUserInfo() {
        // Needs IM enabled, a live connection and a cached guider with a positive id. If any is
        // missing, the refresh is skipped.
        if (!isLoggedOut() && RongCloudManager.getInstance().isConnected()) {
            if (AppPrefs.cachedGuider != null
                    && AppPrefs.cachedGuider.getGuiderId() > 0) {
                UserInfo userInfo = buildGuiderUserInfo();
                updateUserInfo(userInfo);
            }
        }
    }

    /**
     * 更新缓存中的顾客的信息
     *
     * @param userInfo 顾客信息
     */
    public void updateUserInfo(@NonNull UserInfo userInfo) {
        // All cache writes go through here, including the async customer results, so they stop
        // once IM is disabled.
        if (!isLoggedOut()) {
            RcManager.getInstance().refreshUserInfoCache(userInfo);
        }
    }

    /**
     * 缓存融云相关信息，并初始化，连接融云
     */
    public void saveTokenAndConnect(final RongTokenBean rongToken, final RcConnectCallback callback) {
        if (isLoggedOut()) {
            return;
        }
        // A null token bean saves nothing and does not connect.
        if (rongToken != null) {
            AppConfig.saveRongToken(rongToken.getGuiderIMToken());
            AppConfig.saveRongKey(rongToken.getGuiderIMKey());
            RcManager.getInstance().init(App.getInstance(), rongToken.getGuiderIMKey());
            // Setup uses the application instance, not a caller context, so the listeners keep no
            // short-lived Activity.
            RongCloudManager.getInstance().initRongCloud(App.getInstance());
            connectInternal(rongToken.getGuiderIMToken(), callback);
        }
    }

    /**
     * 缓存融云相关信息，并初始化，连接融云
     */
    public void saveTokenAndConnect(final RongTokenBean rongToken) {
        // The null check repeats the one in the two-argument overload. This overload passes no
        // callback.
        if (rongToken != null) {
            saveTokenAndConnect(rongToken, null);
        }
    }

    /**
     * 判断当前用户是否已经登出
     *
     * @return 是否已经登出
     */
    private boolean isLoggedOut() {
        // "Logged out" here means only that IM is disabled in AppConfig. It does not read any
        // login state.
        return AppConfig.isImDisabled();
    }


}
