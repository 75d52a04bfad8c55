/*
 * Requests a single AMap location fix and hands it to a caller, at most one fresh request per
 * three seconds. locate keeps a weak reference to the callback and checks the time of the last
 * request. If enough time has passed, it rebuilds the location client through requestLocation,
 * setLocationMode and createLocationClient, then starts it. onLocationChanged turns the SDK result
 * into a LocationInfo, passes it to the callback, then stops and destroys the client. The request
 * time, clientRunning and locationClient are shared by these methods, and every failure path
 * answers the callback with null.
 */
package welrevio.amapcenter.location;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.lang.ref.WeakReference;
import java.util.Date;

import welrevio.amapcenter.LocationInfo;

/**
 * 本地定位类
 */


public final class LocationHelper implements AMapLocationListener {

	/**
	 * Minimum gap between real requests. With a request at t=0, a call at t=2000 ms gets null at
	 * once, while a call at t=3500 ms starts a new fix, since 3500 ≥ 3000.
	 */
	private static final long MIN_INTERVAL_MS = 3 * 1000;
	/**
	 * Mode 1 maps to high accuracy in createLocationClient.
	 */
	private static final int DEFAULT_LOCATION_MODE = 1;

	/**
	 * Created on the first getInstance call and reused afterwards, whatever context later calls
	 * pass.
	 */
	private static LocationHelper instance;
	private static LocationInfo lastLocation;

	/**
	 * Starts true and becomes false only when a call is throttled. Callers read it through
	 * isShouldLocate.
	 */
	private boolean shouldLocate = true;
	private Date lastLocationTime;
	private Context appContext;
	/**
	 * True from the start of createLocationClient until destroyClient runs or client creation
	 * fails.
	 */
	private boolean clientRunning;

	private LocationHelper(Context context) {
		// Keeps only the application context, so the static singleton does not hold on to an
		// Activity.
		this.appContext = context.getApplicationContext();
	}

	private AMapLocationClient locationClient = null;

	private AMapLocationClientOption clientOption = null;

	private int locationMode = DEFAULT_LOCATION_MODE;

	public void setLocationMode(int locationMode) {
		// The mode takes effect only because the client is rebuilt right away. Any client already
		// running is destroyed without reporting.
		this.locationMode = locationMode;

		createLocationClient();
	}

	public void requestLocation() {
		this.setLocationMode(DEFAULT_LOCATION_MODE);
	}

	public static LocationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new LocationHelper(context);
		}

		return instance;
	}

	private WeakReference<LocationCallback> listenerRef;

	public void locate(LocationCallback listener) {
		// The helper holds the callback weakly. If the caller drops it, the result is silently
		// lost.
		this.listenerRef = new WeakReference<LocationCallback>(listener);

		Date now = new Date();

		if (getLastLocationTime() == null) {
			locateIfNeeded();
		} else {
			long elapsedMs = now.getTime() - lastLocationTime.getTime();

			if (elapsedMs >= LocationHelper.MIN_INTERVAL_MS) {
				this.setShouldLocate(true);
				lastLocation = null;
				locateIfNeeded();
			} else {
				// While throttled, the caller gets null at once and the stored request time is
				// left as it was. The next gap is therefore still measured from the earlier
				// request.
				LocationCallback callback = listenerRef.get();

				if (callback != null) {
					callback.onLocationResult(null);
				}

				this.setShouldLocate(false);
			}
		}
	}

	private void setLastLocationTime(Date lastLocationTime) {
		this.lastLocationTime = lastLocationTime;
	}

	public void clearLastLocationTime() {
		this.setLastLocationTime(null);
	}

	private Date getLastLocationTime() {
		return lastLocationTime;
	}

	public boolean isShouldLocate() {
		return shouldLocate;
	}

	private void setShouldLocate(boolean shouldLocate) {
		this.shouldLocate = shouldLocate;
	}

	private void locateIfNeeded() {
		// A new client is built only when none is running or no location is cached. The request
		// time is recorded even if building the client fails.
		if (!clientRunning || (lastLocation == null)) {
			requestLocation();

			// 记录下定位时的本地时间
			this.setLastLocationTime(new Date());
		}

		// Runs in both cases. When no client exists, this reports failure to the callback.
		startLocation();
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// This is null if the callback has been collected, so every delivery below checks for it
		// first.
		LocationCallback callback = listenerRef.get();

		if (aMapLocation != null) {
			// Error code 0 is taken as success.
			if (aMapLocation.getErrorCode() == 0) {

				// 可在其中解析AMapLocation获取相应内容。
				Log.i("amapcenter", appContext + "" + aMapLocation.toString());

				LocationInfo info = new LocationInfo();
				info.setLongitude(aMapLocation.getLongitude());
				info.setLatitude(aMapLocation.getLatitude());
				info.setCountry(aMapLocation.getCountry());
				info.setPoiName(aMapLocation.getPoiName());
				info.setProvince(aMapLocation.getProvince());
				info.setCity(aMapLocation.getCity());
				info.setAddress(aMapLocation.getAddress());
				info.setCityCode(aMapLocation.getCityCode());

				if (callback != null)
					callback.onLocationResult(info);

				// 获取到定位就停止
				stopLocation();

				// 销毁定位客户端
				this.destroyClient();
			} else {
				// On error the client is kept and clientRunning stays true. The next locate call
				// after the interval rebuilds it.
				if (callback != null)
					callback.onLocationResult(null);

				// 定位出错的异常处理
				Log.i("amapcenter", "" + aMapLocation.getErrorCode());
			}
		} else {
			if (callback != null)
				callback.onLocationResult(null);

			Log.i("amapcenter", "定位失败 aMapLocation is null");
		}
	}

	/**
	 * 创建 定位client
	 */
	private void createLocationClient() {
		// The previous client is destroyed first, so its listener cannot also deliver to this
		// helper.
		destroyClient();
		this.clientRunning = true;

		//声明AMapLocationClient类对象；用户已在登录时同意隐私协议，SDK 要求创建前告知
		try {
			AMapLocationClient.updatePrivacyShow(appContext, true, true);
			AMapLocationClient.updatePrivacyAgree(appContext, true);
			locationClient = new AMapLocationClient(appContext);
		} catch (Exception e) {
			Log.i("amapcenter", "定位客户端创建失败 " + e);
			// After a failure locationClient stays null, which makes startLocation report null.
			this.clientRunning = false;
			return;
		}
		clientOption = new AMapLocationClientOption();
		// 2 selects battery saving, 3 device sensors and 1 high accuracy. Any other value keeps
		// the option's default mode.
		switch (locationMode) {
			case 2: {
				clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
				break;
			}
			case 3: {
				clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
				break;
			}

			case 1: {
				clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
				break;
			}
			default:
				break;
		}

		//设置定位回调监听
		locationClient.setLocationListener(this);

		//设置为单次定位
		clientOption.setOnceLocation(true);

		// The option is applied after the listener is set and the single-shot flag is on. The
		// client is configured here but not started.
		locationClient.setLocationOption(clientOption);
	}

	private void startLocation() {
		if (locationClient == null) {
			// A missing client is treated as a null location, so the callback still gets an
			// answer.
			onLocationChanged(null);
			return;
		}
		locationClient.startLocation();
	}

	/**
	 * Rebuilds the client with the current mode but does not start it.
	 */
	public void recreateLocationClient() {
		createLocationClient();
	}

	private void stopLocation() {
		locationClient.stopLocation();
	}

	/**
	 * Does nothing when no client exists. Otherwise it releases the SDK client and resets the
	 * running flag.
	 */
	private void destroyClient() {
		if (locationClient != null) {
			locationClient.onDestroy();
			locationClient = null;
			clientOption = null;
			clientRunning = false;
		}
	}
}
