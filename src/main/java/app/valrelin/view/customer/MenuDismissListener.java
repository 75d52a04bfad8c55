/*
 * When the menu popup is dismissed, fades the host window back from dim to full opacity.
 */
package app.valrelin.view.customer;

import android.widget.PopupWindow;

class MenuDismissListener implements PopupWindow.OnDismissListener {
	final MenuPopupWindow popup;
	
	MenuDismissListener(MenuPopupWindow popup) {
		this.popup = popup;
	}
	
	@Override
	public void onDismiss() {
		popup.restoreWindowAlpha();
	}
}
