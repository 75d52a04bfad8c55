/*
 * Binds the five views of a GoodsModuleHeadView from its inflated layout and releases them again.
 * bind looks up each view by id through the finder, casts it into the matching field of the
 * target, and attaches a separate click listener instance, built with the binder and the target,
 * to each of the two switcher images. unbind nulls the same five fields.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GoodsModuleHeadView$$ViewBinder<T extends GoodsModuleHeadView> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.module_vp, "field 'moduleVp'");
		target.moduleVp = finder.castView(view, R.id.module_vp, "field 'moduleVp'");
		view = (View) finder.findRequiredView(source, R.id.module_title_et, "field 'moduleTitleEt'");
		target.moduleTitleEt = finder.castView(view, R.id.module_title_et, "field 'moduleTitleEt'");
		view = (View) finder.findRequiredView(source, R.id.module_rv, "field 'moduleRv'");
		target.moduleRv = finder.castView(view, R.id.module_rv, "field 'moduleRv'");
		// The description string names both the field and the method because this view also gets a
		// click listener below.
		view = (View) finder.findRequiredView(source, R.id.left_switcher_iv, "field 'leftSwitcherIv' and method 'onViewClicked'");
		target.leftSwitcherIv = finder.castView(view, R.id.left_switcher_iv, "field 'leftSwitcherIv'");
		view.setOnClickListener(new GoodsModuleHeadViewClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.right_switcher_iv, "field 'rightSwitcherIv' and method 'onViewClicked'");
		target.rightSwitcherIv = finder.castView(view, R.id.right_switcher_iv, "field 'rightSwitcherIv'");
		view.setOnClickListener(new GoodsModuleHeadSecondClickListener(this, target));
	}

	/**
	 * Only the field references are cleared; the click listeners set in bind stay attached to the
	 * views.
	 */
	@Override
	public void unbind(T target) {
		target.moduleVp = null;
		target.moduleTitleEt = null;
		target.moduleRv = null;
		target.leftSwitcherIv = null;
		target.rightSwitcherIv = null;
	}
}
