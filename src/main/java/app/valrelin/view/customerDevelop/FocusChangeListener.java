/*
 * Once the save dialog reports that a view is ready, this schedules
 * NewFocusOfficialFragment.saveViewAsImage for that view through FocusDelayRunnable, 500 ms later.
 */
package app.valrelin.view.customerDevelop;

import android.os.Handler;
import android.view.View;

class FocusChangeListener implements QrCodeSaveDialog.ShareDialogListener {
	final NewFocusOfficialFragment fragment;

	FocusChangeListener(NewFocusOfficialFragment newFocusOfficialFragment) {
		fragment = newFocusOfficialFragment;
	}

	@Override
	public void onDisplayReady(final View view, final boolean isFullImage) {

		// new Handler() binds to the calling thread's Looper, so the delayed save runs on that
		// same thread.
		Handler handler = new Handler();
		handler.postDelayed(new FocusDelayRunnable(this, view, isFullImage), 500L);
	}
}
