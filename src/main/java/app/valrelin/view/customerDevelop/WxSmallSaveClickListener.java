/*
 * Debounced save-button handler for the WxSmall fragment. It passes the clicked view to
 * NewWxSmallFragment.onViewClicked, which branches on the id.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WxSmallSaveClickListener extends DebouncingOnClickListener {
	final NewWxSmallFragment$$ViewBinder binder;
	final NewWxSmallFragment fragment;

	WxSmallSaveClickListener(NewWxSmallFragment$$ViewBinder binderBinder,
			NewWxSmallFragment newWxSmallFragment) {
		binder = binderBinder;
		fragment = newWxSmallFragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
