/*
 * Handles a tap on the cancel row. Dismissing the popup also fires WindowDimResetListener.
 */
package welrevio.amapcenter.navigation;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	private final MapNavigator navigator;

	CancelClickListener(MapNavigator navigator) {
		this.navigator = navigator;
	}

	public void onClick(View v) {
		if (navigator.popupWindow.isShowing())
			navigator.popupWindow.dismiss();
	}
}
