/*
 * Binds one relevance list row. bind looks up the image and four text views (name, price, turnover
 * and volume) in the source, casts each one and stores it on the target holder. Because
 * findRequiredView is used, every one of these views must exist in the row layout. unbind nulls
 * the same five fields so the holder drops its view references.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowRelevanceAdapter$ViewHolder$$ViewBinder<T extends LiveShowRelevanceAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.item_img, "field 'itemImg'");
		// castView checks the found view against the field's declared type before it is assigned.
		target.itemImg = finder.castView(view, R.id.item_img, "field 'itemImg'");
		view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
		target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
		view = finder.findRequiredView(source, R.id.item_tv_price, "field 'itemTvPrice'");
		target.itemTvPrice = finder.castView(view, R.id.item_tv_price, "field 'itemTvPrice'");
		view = finder.findRequiredView(source, R.id.item_tv_turnover, "field 'itemTvTurnover'");
		target.itemTvTurnover = finder.castView(view, R.id.item_tv_turnover, "field 'itemTvTurnover'");
		view = finder.findRequiredView(source, R.id.item_tv_volume, "field 'itemTvVolume'");
		target.itemTvVolume = finder.castView(view, R.id.item_tv_volume, "field 'itemTvVolume'");
	}

	@Override
	public void unbind(T target) {
		target.itemImg = null;
		target.itemTvName = null;
		target.itemTvPrice = null;
		target.itemTvTurnover = null;
		target.itemTvVolume = null;
	}
}
