/*
 * Deferred task that captures the view and the full-image flag when it is scheduled, then asks the
 * owning fragment to save that view as an image when it runs.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

class FocusDelayRunnable implements Runnable {
	final FocusChangeListener parent;
	final View view;
	final boolean isFullImage;

	FocusDelayRunnable(FocusChangeListener focusChangeListener, View targetView, boolean isFullImage) {
		parent = focusChangeListener;
		view = targetView;
		this.isFullImage = isFullImage;
	}

	@Override
	public void run() {
		parent.fragment.saveViewAsImage(view, isFullImage);
	}
}
