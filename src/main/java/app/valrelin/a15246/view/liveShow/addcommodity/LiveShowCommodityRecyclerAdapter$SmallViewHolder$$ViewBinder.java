/*
 * Binds the single image of a small commodity cell into the holder's itemPic field, failing with
 * the given description if the layout lacks that id, and clears the field again on unbind.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowCommodityRecyclerAdapter$SmallViewHolder$$ViewBinder<T extends LiveShowCommodityRecyclerAdapter.SmallViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_img_small, "field 'itemPic'");
    target.itemPic = finder.castView(view, R.id.item_img_small, "field 'itemPic'");
  }

  @Override
  public void unbind(T target) {
    target.itemPic = null;
  }
}
