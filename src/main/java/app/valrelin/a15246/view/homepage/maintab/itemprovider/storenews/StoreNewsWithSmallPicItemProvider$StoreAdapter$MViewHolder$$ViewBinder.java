/*
 * Connects a small-picture MViewHolder to its inflated row. bind looks up six required views by id
 * in source, casts them into the holder's fields and attaches a StoreNewsViewHolderClickListener
 * to click_layout; unbind nulls the same fields. ButterKnife.bind finds this class by the holder's
 * binary name plus $$ViewBinder, so the name must follow the holder's.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.storenews;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class StoreNewsWithSmallPicItemProvider$StoreAdapter$MViewHolder$$ViewBinder<T extends StoreNewsWithSmallPicItemProvider.StoreAdapter.MViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description, so the row
    // layout must define every id used here.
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
    view = finder.findRequiredView(source, R.id.click_layout, "field 'clickLayout' and method 'onViewClicked'");
    target.clickLayout = view;
    // Taps on click_layout go through this listener, which is built with both this binder and the
    // holder.
    view.setOnClickListener(new StoreNewsViewHolderClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.picIv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.line = null;
    target.tvShowmore = null;
    target.clickLayout = null;
  }
}
