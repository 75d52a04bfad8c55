/*
 * Application subclass that sets up push, lifecycle tracking, logging, analytics, sharing,
 * components and streaming once at process start. It also holds process-wide mutable state, such
 * as customer maps, counters, channel and flags, which other code reaches through the static
 * instance. The instance is assigned in onCreate, so getInstance returns null until then. The
 * AppPrefs helpers that call it depend on that order.
 */
package app.valrelin.a15246.core;

import android.content.Context;
import android.support.multidex.MultiDex;

import app.valrelin.a15246.config.AppRequestConfig;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;
import app.valrelin.a15246.sdk.push.click.NotificationClickHandler;

import com.qiniu.pili.droid.streaming.StreamingEnv;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.Component.manager.ComponentManager;
import com.sylarix.androidframe.common.lifecycle.AppLifecycleHelper;
import com.sylarix.androidframe.core.BaseApplication;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;

import welrevio.umengcenter.push.PushManager;

/**
 * App全局单例
 */
public class App extends BaseApplication {

	private static final String TAG = App.class.getName();

	/**
	 * Set at the start of onCreate and never cleared; static accessors elsewhere dereference it.
	 */
	public static App instance;
	private boolean running = false;
	/**
	 * customers and cachedCustomers are separate maps; the setters replace the map reference, so
	 * code still holding the old map keeps seeing its old contents.
	 */
	public HashMap<String, CustomerBean> customers = new HashMap<>();
	public double scale = 0;
	public double amount = 0;
	/**
	 * Starts true in each process; only setFirstLaunch changes it, and nothing here persists it.
	 */
	private boolean firstLaunch = true;

	private ComponentManager componentManager;

	static {
		// 启用默认的头部刷新功能
		SmartRefreshLayout.setDefaultRefreshHeaderCreater(new MainRefreshHeaderFactory());
		SmartRefreshLayout.setDefaultRefreshHeaderCreater(new BackupRefreshHeaderFactory());
	}

	public static App getInstance() {
		return instance;
	};

	public HashMap<String, CustomerBean> cachedCustomers = new HashMap<>();

	public java.util.HashMap<String, CustomerBean> getCustomers() {
		return customers;
	}

	public void setCustomers(java.util.HashMap<String, CustomerBean> customers) {
		this.customers = customers;
	}

	private void refreshGuider() {
		AppPrefs.loadGuider();
	}

	public int pendingCount = 0;
	public String channel = "";

	@Override
	public void onCreate() {
		// Assigned before super.onCreate and before AppPrefs.getBusinessId, which resolves a
		// string resource through App.getInstance() and would hit a null instance otherwise.
		instance = this;
		super.onCreate();

		setBusinessId(AppPrefs.getBusinessId());

		// 初始化新消息推送
		PushManager.getInstance().init(this);
		PushManager.getInstance().setMessageListener(new PushMessageListener(this));
		PushManager.getInstance().registerPush(new NotificationClickHandler(this), true);

		// 初始化应用监听
		AppLifecycleHelper.init(this);
		AppLifecycleHelper.addCallback(new ActivityCleanupCallback(this));

		// 检测导购信息是否缓存成功
		try {
			// loadGuider queries the database; any exception is printed and swallowed, so startup
			// continues without a cached guider.
			refreshGuider();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// isDebugMode always returns true, so the second argument here and the MobclickAgent flag
		// below are both false.
		initLog("DG", !this.isDebugMode());

		// 统计分析配置
		MobclickAgent.setDebugMode(!this.isDebugMode());

		// 分享SDK配置
		UMShareAPI.get(this);
		Config.isUmengSina = true;
		PlatformConfig.setWeixin(AppPrefs.WECHAT_APP_ID, AppPrefs.WECHAT_APP_SECRET);
		PlatformConfig.setQQZone(AppPrefs.QQ_APP_ID, AppPrefs.QQ_APP_KEY);
		PlatformConfig.setSinaWeibo(AppPrefs.SINA_APP_KEY, AppPrefs.SINA_APP_SECRET, "http://www.vendor.example");

		componentManager = new ComponentManager(new AppRequestConfig());
		StreamingEnv.init(getApplicationContext());

		JsonHelper.getInstance().init(JsonHelper.ENGINE_FASTJSON);
	}

	public ComponentManager getComponentManager() {
		return componentManager;
	}

	public boolean isDebugMode() {
		return true;
	}

	/**
	 * MultiDex设置
	 * 
	 * @param base
	 */
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex.install runs here, before onCreate, so classes in secondary dex files can load
		// on pre-Lollipop devices.
		MultiDex.install(this);
	}

	public boolean isRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public HashMap<String, CustomerBean> getCachedCustomers() {
		return cachedCustomers;
	}

	public void setCachedCustomers(HashMap<String, CustomerBean> cachedCustomers) {
		this.cachedCustomers = cachedCustomers;
	}

	public int getPendingCount() {
		return pendingCount;
	}

	public void setPendingCount(int pendingCount) {
		this.pendingCount = pendingCount;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public boolean isFirstLaunch() {
		return firstLaunch;
	}

	public void setFirstLaunch(boolean firstLaunch) {
		this.firstLaunch = firstLaunch;
	}
}
