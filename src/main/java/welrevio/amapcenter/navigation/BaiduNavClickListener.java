/*
 * Handles a tap on the Baidu map row of the chooser popup. It closes the popup, then builds an
 * intent URI from the navigator's latitude, longitude, title, content and source fields and starts
 * the app with package com.baidu.BaiduMap.
 */
package welrevio.amapcenter.navigation;

import android.content.Intent;
import android.view.View;

import java.net.URISyntaxException;

class BaiduNavClickListener implements View.OnClickListener {
	private final MapNavigator navigator;

	BaiduNavClickListener(MapNavigator navigator) {
		this.navigator = navigator;
	}

	public void onClick(View v) {
		if (navigator.popupWindow.isShowing())
			navigator.popupWindow.dismiss();
		try {
			Intent intent = Intent.getIntent("intent://map/marker?location=" + navigator.lat + "," +
					navigator.lon + "&title=" +
					navigator.title + "&content=" + navigator.content
					+ "&src=" + navigator.sourceTag + "|" + navigator.sourceApp
					+ "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
			// Started from the application context, which needs a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			navigator.appContext.startActivity(intent);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
