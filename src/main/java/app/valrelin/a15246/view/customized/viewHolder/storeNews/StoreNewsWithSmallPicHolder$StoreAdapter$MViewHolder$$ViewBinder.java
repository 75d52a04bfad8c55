/*
 * Connects a row holder of the small-picture news list to its six views. bind also sets a
 * SmallPicViewClickListener on click_layout, built from this binder and the target. unbind only
 * nulls the fields; it does not remove that click listener from the view.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StoreNewsWithSmallPicHolder$StoreAdapter$MViewHolder$$ViewBinder<T extends StoreNewsWithSmallPicHolder.StoreAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'");
    target.picIv = finder.castView(view, R.id.pic_iv, "field 'picIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = finder.castView(view, R.id.content_tv, "field 'contentTv'");
    view = finder.findRequiredView(source, R.id.line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.tv_showmore, "field 'tvShowmore'");
    target.tvShowmore = finder.castView(view, R.id.tv_showmore, "field 'tvShowmore'");
    // The description names both the field and the onViewClicked method, because the view found
    // here is also the click target.
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = view;
    view.setOnClickListener(new SmallPicViewClickListener(this,target));

  }

  @Override
  public void unbind(T target) {
    target.picIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.line = null;
    target.tvShowmore = null;
    target.clickLayout = null;
  }
}
