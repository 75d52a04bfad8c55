/*
 * Connects WxSmallCustomerFragment's count label, recycler view and refresh layout to their views
 * by resource id, and detaches them again. bind finds each required view in source and casts it
 * into the matching field; unbind sets all three back to null.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class WxSmallCustomerFragment$$ViewBinder<T extends app.valrelin.view.customerDevelop.WxSmallCustomerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.num_tv, "field 'mNumTv'");
    target.mNumTv = finder.castView(view, R.id.num_tv, "field 'mNumTv'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mNumTv = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
