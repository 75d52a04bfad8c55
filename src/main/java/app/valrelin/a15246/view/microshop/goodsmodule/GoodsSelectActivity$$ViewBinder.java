/*
 * Fills GoodsSelectActivity's view fields from a layout source and attaches click listeners to
 * three of them. bind looks up each id with findRequiredView, which in ButterKnife fails with the
 * given description text when the view is absent, and castView then checks the view's type. For
 * add_btn, category_tv and check_all_iv, one local view variable is reused, so the same found view
 * is both cast into its field and given its listener. unbind nulls every field that bind set and
 * nothing else.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sylarix.androidframe.customView.ClearEditText;

public class GoodsSelectActivity$$ViewBinder<T extends GoodsSelectActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
		target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
		target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.goods_rv, "field 'mRecyclerView'"), R.id.goods_rv, "field 'mRecyclerView'");
		View view;
		// The description names both the field and onViewClicked, so an error for a missing view
		// points at the field and the handler.
		view = (View) finder.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
		target.addBtn = (Button) finder.castView(view, R.id.add_btn, "field 'addBtn'");
		view.setOnClickListener(new DebouncedViewClickListener(this, target));
		target.toolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
		view = (View) finder.findRequiredView(source, R.id.category_tv, "field 'categoryTv' and method 'onViewClicked'");
		target.categoryTv = (TextView) finder.castView(view, R.id.category_tv, "field 'categoryTv'");
		// Category clicks reach the activity's onViewClicked through GoodsSelectClickListener,
		// after debouncing.
		view.setOnClickListener(new GoodsSelectClickListener(this, target));
		view = (View) finder.findRequiredView(source, R.id.check_all_iv, "field 'checkAllIv' and method 'onViewClicked'");
		target.checkAllIv = (ImageView) finder.castView(view, R.id.check_all_iv, "field 'checkAllIv'");
		view.setOnClickListener(new GoodsSelectViewClickListener(this, target));
		target.checkAllLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.check_all_ll, "field 'checkAllLl'"), R.id.check_all_ll, "field 'checkAllLl'");
		target.bottomRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.bottom_rl, "field 'bottomRl'"), R.id.bottom_rl, "field 'bottomRl'");
		target.searchCet = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.search_cet, "field 'searchCet'"), R.id.search_cet, "field 'searchCet'");
		target.categoryRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.category_rl, "field 'categoryRl'"), R.id.category_rl, "field 'categoryRl'");
	}

	@Override
	public void unbind(T target) {

		// Only the activity's references are cleared here; the listeners set in bind stay on the
		// views.
		target.toolbar = null;
		target.mRefreshLayout = null;
		target.mRecyclerView = null;
		target.addBtn = null;
		target.toolbarTitle = null;
		target.categoryTv = null;
		target.checkAllIv = null;
		target.checkAllLl = null;
		target.bottomRl = null;
		target.searchCet = null;
		target.categoryRl = null;

	}
}
