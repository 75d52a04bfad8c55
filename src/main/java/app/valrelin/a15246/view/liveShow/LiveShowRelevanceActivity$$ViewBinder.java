/*
 * Binds the relevance screen's views to an activity. bind looks up the title text and the recycler
 * in the given source, casts each one and stores it on the target, then hooks the back button to a
 * click listener. unbind clears the two stored fields.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowRelevanceActivity$$ViewBinder<T extends LiveShowRelevanceActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.relevance_recycler, "field 'mRelevanceRecycler'");
		target.mRelevanceRecycler = finder.castView(view, R.id.relevance_recycler, "field 'mRelevanceRecycler'");
		// The back button is looked up only to attach its listener, and no field keeps it, so
		// unbind has nothing to clear for it.
		view = finder.findRequiredView(source, R.id.ibt_back, "method 'onViewClicked'");
		view.setOnClickListener(new LiveShowRelevanceClickListener(this,target));
	}

	@Override
	public void unbind(T target) {
		target.tvTitle = null;
		target.mRelevanceRecycler = null;
	}
}
