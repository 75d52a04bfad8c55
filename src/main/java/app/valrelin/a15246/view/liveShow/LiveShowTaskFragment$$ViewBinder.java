/*
 * Binds the task fragment's list. bind finds the recycler and the refresh layout in the source,
 * casts them and stores them on the target fragment. unbind sets both fields back to null.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowTaskFragment$$ViewBinder<T extends LiveShowTaskFragment> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.rcv_live, "field 'rcvLive'");
		target.rcvLive = finder.castView(view, R.id.rcv_live, "field 'rcvLive'");
		view = finder.findRequiredView(source, R.id.srl_live, "field 'srlLive'");
		target.srlLive = finder.castView(view, R.id.srl_live, "field 'srlLive'");
	}

	@Override
	public void unbind(T target) {
		target.rcvLive = null;
		target.srlLive = null;
	}
}
