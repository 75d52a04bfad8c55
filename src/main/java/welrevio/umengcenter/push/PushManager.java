/*
 * Singleton wrapper around the Umeng push agent. init reads the app key, channel and message
 * secret from manifest metadata, configures the SDK and obtains the agent. Until that succeeds,
 * isReady is false and the guarded calls return silently. The expected order is init, then
 * setMessageListener, then registerPush, then startWithAlias. registerPush gives the listener to a
 * new NotificationHandler, so a listener set afterwards never reaches the existing handler.
 * Callbacks and AliasSetTask reach back through the package-private application and pushAgent
 * fields.
 */
package welrevio.umengcenter.push;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.sylarix.androidframe.common.text.StringUtils;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;

import welrevio.umengcenter.push.stats.NotificationStats;

/**
 * <p>
 * 封装{@code PushAgent}，方便使用推送功能
 *
 * <p> 1.{@link PushManager#init(Application)}，应用启动时init；
 * <p> 2.{@link PushManager#startWithAlias(String, String)}，调用startWithAlias方法，开启接受推送；
 * <p> 3.{@link PushManager#stopPush()}，调用stopPush方法，停止接受推送；
 * <p> 4.{@link PushManager#registerPush(UmengNotificationClickHandler, boolean)}，需要接受推送时调用；
 */
@SuppressWarnings("unused")
public class PushManager {
    private static final String TAG = "PushCenter";

    /**
     * channel comes from UMENG_CHANNEL metadata and analyticsChannel from AnalyticsConfig.
     * registerPush passes them as the notification channel id and name.
     */
    private String channel, analyticsChannel;
    private boolean initialized = false;

    Application application;
    PushAgent pushAgent;

    /** 消息监听器 */
    private MessageListener messageListener;
    private NotificationHandler messageHandler;

    private static final boolean DEBUG_ENABLED = false;

    private PushManager() {}

    public static PushManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 初始化推送
     */
    public void init(Application application) {
        this.application = application;

        try {
            ApplicationInfo info = application.getPackageManager().getApplicationInfo(application.getPackageName(),
                    PackageManager.GET_META_DATA);

            channel = info.metaData.getString("UMENG_CHANNEL");
            analyticsChannel = AnalyticsConfig.getChannel(application);

            UMConfigure.setLogEnabled(DEBUG_ENABLED);
            UMConfigure.init(application, info.metaData.getString("UMENG_APPKEY"),
                    info.metaData.getString("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE,
                    info.metaData.getString("UMENG_MESSAGE_SECRET"));

            pushAgent = PushAgent.getInstance(application);

            // 标记初始化完成
            initialized = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * [方法描述]:设置消息监听器. <br>
     *
     * @see MessageListener
     */
    public void setMessageListener(MessageListener messageListener) {
        this.messageListener = messageListener;
    }

    /**
     * True only after init has completed and the agent exists.
     */
    public boolean isReady() {
        return initialized && pushAgent != null;
    }

    /**
     * 启动推送
     */
    public void startWithAlias(String alias, String aliasType) {
        if (!isReady()) {
            return;
        }

        // onAppStart runs before enable, and the alias is added only after both have been called.
        pushAgent.onAppStart();
        pushAgent.enable(new EnableCallback(this));

        // A null or empty alias skips alias registration. Push is still enabled.
        if (!StringUtils.isNullOrEmpty(alias)) {
            addAliasAsync(alias, aliasType);
        }
    }

    /**
     * 添加推送Alias
     */
    private void addAliasAsync(String alias, String aliasType) {
        // Each call starts its own thread, and the result is reported through AliasTrackCallback.
        new Thread(new AliasSetTask(this, alias, aliasType)).start();
    }

    /**
     * 删除推送Alias
     */
    public void removeAlias(String alias, String aliasType) {
        if (!isReady()) {
            return;
        }

        // The deletion result goes to SilentAliasCallback, which discards it.
        pushAgent.deleteAlias(alias, aliasType, new SilentAliasCallback(this));
    }

    /**
     * 停止推送
     */
    public void stopPush() {
        if (!isReady()) {
            return;
        }

        pushAgent.disable(new DisableCallback(this));
    }

    /**
     * 注册推送
     */
    public void registerPush(UmengNotificationClickHandler notificationClickHandler,
            boolean notificaitonOnForeground) {
        if (!isReady()) {
            return;
        }

        //开启推送并设置注册的回调处理
        pushAgent.setNotificaitonOnForeground(notificaitonOnForeground);
        // The handlers are installed after register, through the guarded setters.
        pushAgent.register(new RegisterCallback(this));

        // Each registerPush builds a new handler, so the notification counter starts again at 0.
        messageHandler = new NotificationHandler(application, channel, analyticsChannel, messageListener);
        setMessageHandler(messageHandler);
        setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 设置消息处理器
     */
    public void setMessageHandler(UmengMessageHandler handler) {
        if (!isReady()) {
            return;
        }

        pushAgent.setMessageHandler(handler);
    }

    /**
     * 设置消息点击处理器
     */
    public void setNotificationClickHandler(UmengNotificationClickHandler notificationClickHandler) {
        if (!isReady()) {
            return;
        }

        pushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Not guarded by isReady. It resets the current handler's counter, if any, and records a count
     * of 0 with NotificationStats.
     */
    public void resetNotificationCount() {
        if (messageHandler != null) {
            messageHandler.resetNotificationCount();
        }

        NotificationStats.record(application, null, 0);
    }

    /**
     * The JVM creates the instance when this holder class is first loaded, which happens on the
     * first getInstance call.
     */
    static class InstanceHolder {
        private static PushManager instance = new PushManager();
    }
}
