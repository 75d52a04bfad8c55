/*
 * Wires a selected-commodity row by looking up each view by id under the item view, casting it to
 * the field's type and storing it. The delete icon also gets a debounced listener that calls the
 * holder's delete handler. unbind nulls the same five fields, so the holder keeps no view
 * references.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowCommodityRecyclerAdapter$SelectedViewHolder$$ViewBinder<T extends LiveShowCommodityRecyclerAdapter.SelectedViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_pic, "field 'itemPic'");
    target.itemPic = finder.castView(view, R.id.item_pic, "field 'itemPic'");
    // This description names both the field and the click method, and it appears in the error
    // raised when the layout lacks this id or holds a view of another type.
    view = finder.findRequiredView(source, R.id.item_delete, "field 'itemDelete' and method 'onViewClicked'");
    target.itemDelete = finder.castView(view, R.id.item_delete, "field 'itemDelete'");
    view.setOnClickListener(new SelectedDeleteClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_tv_commodity_name, "field 'itemTvCommodityName'");
    target.itemTvCommodityName = finder.castView(view, R.id.item_tv_commodity_name, "field 'itemTvCommodityName'");
    view = finder.findRequiredView(source, R.id.item_tv_num, "field 'itemTvNum'");
    target.itemTvNum = finder.castView(view, R.id.item_tv_num, "field 'itemTvNum'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'itemTvPrice'");
    target.itemTvPrice = finder.castView(view, R.id.tv_price, "field 'itemTvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.itemPic = null;
    target.itemDelete = null;
    target.itemTvCommodityName = null;
    target.itemTvNum = null;
    target.itemTvPrice = null;
  }
}
