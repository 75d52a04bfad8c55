/*
 * A singleton with two roles. It wraps a RoutePlanner for route queries on the map view, and it
 * shows a bottom popup for choosing an installed third-party map app. showMapChooser stores the
 * destination in package-private fields, then builds the popup. The popup's click listeners read
 * those fields and popupWindow when tapped. While the popup is open the activity window is dimmed,
 * and WindowDimResetListener restores it on dismiss. The route result fields are plain holders
 * that nothing in this class fills.
 */
package welrevio.amapcenter.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.WalkRouteResult;

import java.util.ArrayList;
import java.util.List;

import welrevio.amapcenter.R;

/**
 * 发起导航
 *
 */
public class MapNavigator {

	private static MapNavigator instance;
	private static MapView mapView;
	/**
	 * Replaced with whatever context is passed to each getInstance call. The layout inflation,
	 * package checks and app launches all use it.
	 */
	static Context appContext;

	private RoutePlanner routePlanner;
	private BusRouteResult busRouteResult;// 公交
	private DriveRouteResult driveRouteResult;// 驾车
	private WalkRouteResult walkRouteResult;// 步行

	/**
	 * The instance is created only once, but the context and map view are overwritten on every
	 * call, so the latest caller's values win.
	 */
	public static MapNavigator getInstance(Context context, MapView mapView) {
		if (instance == null)
			instance = new MapNavigator();
		appContext = context;
		MapNavigator.mapView = mapView;
		return instance;
	}

	/**
	 * 创建路线规划器
	 */
	private void showPopup() {
		// Each call builds a new RoutePlanner, replacing the previous one together with its
		// listener.
		routePlanner = new RoutePlanner(appContext, mapView);
	}

	/**
	 * 规划路线
	 */
	public void planRoute(RoutePlanner.RouteListener listener) {
		// searchRoute uses routePlanner directly, so planRoute must be called first.
		showPopup();
		routePlanner.setRouteListener(listener);
	}

	/**
	 * 发起路线查询请求
	 */
	public void searchRoute(LatLonPoint point, int mode,
			boolean myLocation) {
		routePlanner.searchRoute(point, mode, myLocation);
	}

	/**
	 * 显示导航地图选择
	 */
	public void showMapChooser(Activity activity, View parentView, String sourceApp, String sourceTag, String lat, String lon, String title, String content) {
		// Stored before the popup is built, because the listeners read these fields when a row is
		// tapped, not when they are created.
		this.title = title;
		this.content = content;
		this.lat = lat;
		this.lon = lon;
		this.sourceApp = sourceApp;
		this.sourceTag = sourceTag;
		// Closing an open popup first fires its dismiss listener, which restores full alpha before
		// the new popup dims the window again.
		if (popupWindow != null && popupWindow.isShowing())
			popupWindow.dismiss();
		showPopupWindow(activity, parentView);
	}

	/**
	 * 公交
	 *
	 * @return 返回公交
	 */
	public BusRouteResult getBusRouteResult() {
		return busRouteResult;
	}

	public void setBusRouteResult(BusRouteResult busRouteResult) {
		this.busRouteResult = busRouteResult;
	}

	/**
	 * 驾车
	 *
	 * @return 返回驾车
	 */
	public DriveRouteResult getDriveRouteResult() {
		return driveRouteResult;
	}

	public void setDriveRouteResult(DriveRouteResult driveRouteResult) {
		this.driveRouteResult = driveRouteResult;
	}

	/**
	 * 步行
	 *
	 * @return 返回步行
	 */
	public WalkRouteResult getWalkRouteResult() {
		return walkRouteResult;
	}

	public void setWalkRouteResult(WalkRouteResult walkRouteResult) {
		this.walkRouteResult = walkRouteResult;
	}

	/**
	 * 关闭路线选择框
	 *
	 * @return true表示，已经关闭，否则，未显示弹框
	 */
	public boolean dismissIfShowing() {
		// Returns true only when a visible popup was actually closed. It returns false when no
		// popup exists yet or it is already hidden.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			return true;
		}
		return false;
	}

	/**
	 * Package-private so the click listeners can dismiss it. It stays null until the first
	 * showMapChooser.
	 */
	PopupWindow popupWindow;
	private void showPopupWindow(Activity activity, View parentView) {
		View container = LayoutInflater.from(appContext).inflate(R.layout.dialog_thirdpart_map, null);
		popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is set with outside-touchable, so a tap outside the popup
		// dismisses it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setAnimationStyle(R.style.pop_anim_style);
		popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
		popupWindow.setOnDismissListener(new WindowDimResetListener(this, activity));
		// Dims the activity window to 0.6 while the popup is open.
		setWindowAlpha(activity, 0.6f);

		TextView tv_baidu = (TextView) container.findViewById(R.id.baidu_map);
		TextView tv_gaode = (TextView) container.findViewById(R.id.gaode_map);
		TextView tv_no = (TextView) container.findViewById(R.id.no_thirdpart_map);
		TextView tv_cancel = (TextView) container.findViewById(R.id.cancel);
		View line_1 = container.findViewById(R.id.line_1);
		View line_2 = container.findViewById(R.id.line_2);
		View line_3 = container.findViewById(R.id.line_3);
		// Each map row and its separator show only if that app is installed. For example, with
		// only AMap installed, the AMap row and line_2 appear while the Baidu row and line_1 are
		// hidden.
		if (isPackageInstalled(appContext, "com.baidu.BaiduMap")) {
			tv_baidu.setVisibility(View.VISIBLE);
			line_1.setVisibility(View.VISIBLE);
		} else {
			tv_baidu.setVisibility(View.GONE);
			line_1.setVisibility(View.GONE);
		}

		if (isPackageInstalled(appContext, "com.autonavi.minimap")) {
			tv_gaode.setVisibility(View.VISIBLE);
			line_2.setVisibility(View.VISIBLE);
		} else {
			tv_gaode.setVisibility(View.GONE);
			line_2.setVisibility(View.GONE);
		}

		// The "no third-party map" row appears only when neither package is installed, so exactly
		// one of the three states applies.
		if (!isPackageInstalled(appContext, "com.autonavi.minimap") && !isPackageInstalled(appContext, "com.baidu.BaiduMap")) {
			tv_no.setVisibility(View.VISIBLE);
			line_3.setVisibility(View.VISIBLE);
		} else {
			tv_no.setVisibility(View.GONE);
			line_3.setVisibility(View.GONE);
		}

		tv_cancel.setOnClickListener(new CancelClickListener(this));
		tv_baidu.setOnClickListener(new BaiduNavClickListener(this));
		tv_gaode.setOnClickListener(new GaodeNavClickListener(this));
	}

	String title;
	String content;
	String lat;
	String lon;
	String sourceTag;
	String sourceApp;

	public void setWindowAlpha(Activity activity, float alpha) {
		// Blocks the calling thread for 200 ms before changing alpha, on both show and dismiss.
		SystemClock.sleep(200);
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = alpha;
		activity.getWindow().setAttributes(lp);
	}

	public boolean isPackageInstalled(Context context, String packageName) {
		PackageManager pm = context.getPackageManager();
		// Collects the names of all installed packages and checks membership. A null list gives
		// false.
		List<PackageInfo> installedList = pm.getInstalledPackages(0);
		List<String> installedPackageName = new ArrayList<String>();
		if (installedList != null) {
			for (int i = 0; i < installedList.size(); i++)
				installedPackageName.add(installedList.get(i).packageName);
		}
		return installedPackageName.contains(packageName);
	}
}
