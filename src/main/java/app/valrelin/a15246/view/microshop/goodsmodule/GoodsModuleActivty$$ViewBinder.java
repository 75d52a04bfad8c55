/*
 * Binds five views of GoodsModuleActivty by resource id into its package-visible fields and
 * attaches click listeners to the two clickable ones. findRequiredView fails with the quoted field
 * description when an id is absent from the layout. bind must run before the activity uses those
 * fields, and unbind nulls them again afterwards.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GoodsModuleActivty$$ViewBinder<T extends GoodsModuleActivty> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
		target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
		view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv' and method 'onViewClicked'");
		target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
		// The toolbar text and the add-goods text each get their own listener object, which
		// receives both this binder and the target activity.
		view.setOnClickListener(new GoodsModuleClickListener(this, target));
		view = finder.findRequiredView(source, R.id.goods_rv, "field 'goodsRv'");
		target.goodsRv = finder.castView(view, R.id.goods_rv, "field 'goodsRv'");
		view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
		target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
		view = finder.findRequiredView(source, R.id.add_goods_tv, "field 'addGoodsTv' and method 'onViewClicked'");
		target.addGoodsTv = finder.castView(view, R.id.add_goods_tv, "field 'addGoodsTv'");
		view.setOnClickListener(new GoodsModuleClickListener2(this, target));
	}

	@Override
	public void unbind(T target) {
		// Only the field references are cleared; the click listeners set in bind stay on the
		// views.
		target.mToolbar = null;
		target.toolbarRightTv = null;
		target.goodsRv = null;
		target.toolbarTitle = null;
		target.addGoodsTv = null;
	}
}
