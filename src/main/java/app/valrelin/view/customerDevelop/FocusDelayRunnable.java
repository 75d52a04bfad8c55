package app.valrelin.view.customerDevelop;

import android.view.View;

class FocusDelayRunnable implements Runnable {
	final FocusChangeListener parent;
	final View view;
	final boolean visible;

	FocusDelayRunnable(FocusChangeListener focusChangeListener, View targetView, boolean isVisible) {
		parent = focusChangeListener;
		view = targetView;
		visible = isVisible;
	}

	@Override
	public void run() {
		// Runs on that Handler's thread and passes the flag from onDisplayReady unchanged.
		parent.fragment.saveViewAsImage(view, visible);
	}
}
