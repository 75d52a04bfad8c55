/*
 * Close action for the notifications screen: it always reports RESULT_OK to the caller and then
 * finishes the host activity.
 */
package app.valrelin.a15246.view.message;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.core.App;
import app.valrelin.a15246.view.homepage.main.DgMainActivity;

class NotificationsCloseListener implements View.OnClickListener {
	private final CustomerNotificationsFragment fragment;

	NotificationsCloseListener(CustomerNotificationsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		fragment.getActivity().setResult(Activity.RESULT_OK, intent);

		// DgMainActivity is started first only when the fragment was opened with fromBack set and
		// the app is not on its first launch; the same Intent instance serves both the result and
		// the start.
		if (fragment.fromBack && !App.getInstance().isFirstLaunch()) {
			intent.setClass(fragment.context, DgMainActivity.class);
			fragment.startActivity(intent);
		}

		fragment.getActivity().finish();
	}
}
