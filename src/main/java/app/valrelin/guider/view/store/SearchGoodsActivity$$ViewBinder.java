/*
 * Fills the search screen's ten view fields from the layout, each looked up by id as a required
 * view and cast to its field's type. The delete button and the scan icon also get click listeners,
 * SearchGoodsBinderClick and SearchGoodsBinderClickAlt, built from this binder and the target.
 * unbind sets all ten fields back to null.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class SearchGoodsActivity$$ViewBinder<T extends SearchGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mSearchEt = finder.castView((View) finder.findRequiredView(source, R.id.search_et, "field 'mSearchEt'"), R.id.search_et, "field 'mSearchEt'");
    // view is reused for the two views that need both a field and a click listener, so the
    // listener goes on the same instance that is stored in the field.
    View view;
    // The description names both the field and the method, so a lookup failure points at both
    // uses.
    view = (View) finder.findRequiredView(source, R.id.search_del_btn, "field 'mSearchDelBtn' and method 'onViewClicked'");
    target.mSearchDelBtn = finder.castView(view, R.id.search_del_btn, "field 'mSearchDelBtn'");
    view.setOnClickListener(new SearchGoodsBinderClick(this, target));
    target.mSearchLayout = finder.castView((View) finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'"), R.id.search_layout, "field 'mSearchLayout'");
    view = (View) finder.findRequiredView(source, R.id.scan_iv, "field 'mScanIv' and method 'onViewClicked'");
    target.mScanIv = finder.castView(view, R.id.scan_iv, "field 'mScanIv'");
    view.setOnClickListener(new SearchGoodsBinderClickAlt(this, target));
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTabLayout = finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
    target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
    target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mSearchHisView = finder.castView((View) finder.findRequiredView(source, R.id.search_his_view, "field 'mSearchHisView'"), R.id.search_his_view, "field 'mSearchHisView'");
    target.mSearchHisLayout = finder.castView((View) finder.findRequiredView(source, R.id.search_his_layout, "field 'mSearchHisLayout'"), R.id.search_his_layout, "field 'mSearchHisLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to the views
    // themselves.
    target.mSearchEt = null;
    target.mSearchDelBtn = null;
    target.mSearchLayout = null;
    target.mScanIv = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mSearchHisView = null;
    target.mSearchHisLayout = null;
  }
}
