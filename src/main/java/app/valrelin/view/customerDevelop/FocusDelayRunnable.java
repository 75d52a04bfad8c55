package app.valrelin.view.customerDevelop;

import android.view.View;

class FocusDelayRunnable implements Runnable {
	final FocusChangeListener parent;
	final View view;
	final boolean visible;

	FocusDelayRunnable(FocusChangeListener focusChangeListener, View view1, boolean arg2) {
		parent = focusChangeListener;
		view = view1;
		visible = arg2;
	}

	@Override
	public void run() {
		// Runs on that Handler's thread and passes the flag from onDisplayReady unchanged.
		parent.fragment.saveViewAsImage(view, visible);
	}
}
