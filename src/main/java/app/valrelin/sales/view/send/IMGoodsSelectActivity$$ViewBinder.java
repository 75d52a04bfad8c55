/*
 * Binds the views of IMGoodsSelectActivity by resource id and attaches the confirm button's click
 * handler. unbind clears the same view fields once the screen is torn down.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class IMGoodsSelectActivity$$ViewBinder<T extends IMGoodsSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once if the layout lacks the id, so each of these fields is
    // non-null after bind; the text only names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.search_cet, "field 'mSearchCet'");
    target.mSearchCet = finder.castView(view, R.id.search_cet, "field 'mSearchCet'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.goods_pic_rv, "field 'mGoodsPicRv'");
    target.mGoodsPicRv = finder.castView(view, R.id.goods_pic_rv, "field 'mGoodsPicRv'");
    view = finder.findRequiredView(source, R.id.amount_tv, "field 'mAmountTv'");
    target.mAmountTv = finder.castView(view, R.id.amount_tv, "field 'mAmountTv'");
    // The confirm view is looked up only to attach the listener and is not kept in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.confirm_tv, "method 'onViewClicked'");
    view.setOnClickListener(new IMGoodsSelectClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mSearchCet = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mGoodsPicRv = null;
    target.mAmountTv = null;
  }
}
