/*
 * Restores the activity window to full alpha when the chooser popup closes, undoing the 0.6 dim.
 * This applies whether the popup closes by cancel, a map choice or an outside tap.
 */
package welrevio.amapcenter.navigation;

import android.app.Activity;
import android.widget.PopupWindow;

class WindowDimResetListener implements PopupWindow.OnDismissListener {
	private final Activity activity;
	private final MapNavigator navigator;

	WindowDimResetListener(MapNavigator navigator, Activity activity) {
		this.navigator = navigator;
		this.activity = activity;
	}

	public void onDismiss() {
		navigator.setWindowAlpha(activity, 1f);
	}
}
