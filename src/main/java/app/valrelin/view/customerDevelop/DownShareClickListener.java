/*
 * Debounced click handler that passes the clicked view to NewDownShareActivity.onViewClicked.
 * There the view's id picks the action, so this one class can serve several buttons.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DownShareClickListener extends DebouncingOnClickListener {
	final NewDownShareActivity$$ViewBinder binder;
	final NewDownShareActivity activity;

	DownShareClickListener(NewDownShareActivity$$ViewBinder binderBinder,
			NewDownShareActivity newDownShareActivity) {
		binder = binderBinder;
		activity = newDownShareActivity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
