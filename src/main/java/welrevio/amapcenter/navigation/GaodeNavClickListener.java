/*
 * Handles a tap on the AMap row of the chooser popup. It closes the popup and opens the
 * androidamap viewMap URI, using the navigator's source app, title as the POI name, latitude and
 * longitude.
 */
package welrevio.amapcenter.navigation;

import android.content.Intent;
import android.view.View;

import java.net.URISyntaxException;

class GaodeNavClickListener implements View.OnClickListener {
	private final MapNavigator navigator;

	GaodeNavClickListener(MapNavigator navigator) {
		this.navigator = navigator;
	}

	public void onClick(View v) {
		if (navigator.popupWindow.isShowing())
			navigator.popupWindow.dismiss();
		try {
			Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=" + navigator.sourceApp
					+ "&poiname=" + navigator.title
					+ "&lat=" + navigator.lat
					+ "&lon=" + navigator.lon
					+ "&dev=0");
			// Started from the application context, which needs a task of its own.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			navigator.appContext.startActivity(intent);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
