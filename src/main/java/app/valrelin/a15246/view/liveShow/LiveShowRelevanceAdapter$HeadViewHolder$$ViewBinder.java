/*
 * Binds the relevance list's header holder. bind finds the notice text, the amount text and the
 * main layout in the source and stores them on the target, then attaches a click listener to the
 * notice text. unbind sets all three fields back to null.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowRelevanceAdapter$HeadViewHolder$$ViewBinder<T extends LiveShowRelevanceAdapter.HeadViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_notif, "field 'tvNotif' and method 'onViewClicked'");
		target.tvNotif = finder.castView(view, R.id.tv_notif, "field 'tvNotif'");
		// Only the notice text gets a click listener; the amount text and the layout are stored
		// without one.
		view.setOnClickListener(new LiveShowRelevanceHeadClickListener(this,target));
		view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
		target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
		view = finder.findRequiredView(source, R.id.layout_main, "field 'layoutMain'");
		target.layoutMain = view;
	}

	@Override
	public void unbind(T target) {
		target.tvNotif = null;
		target.tvMoney = null;
		target.layoutMain = null;
	}
}
