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
			navigator.appContext.startActivity(intent);
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}
}
