/*
 * Debounced click handler that forwards the clicked view to
 * NewFocusOfficialFragment.onViewClicked, where the view's id decides what happens. It keeps its
 * creating binder.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FocusOfficialClickListener extends DebouncingOnClickListener {
	final NewFocusOfficialFragment$$ViewBinder binder;
	final NewFocusOfficialFragment fragment;

	FocusOfficialClickListener(NewFocusOfficialFragment$$ViewBinder binderBinder,
			NewFocusOfficialFragment newFocusOfficialFragment) {
		binder = binderBinder;
		fragment = newFocusOfficialFragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
