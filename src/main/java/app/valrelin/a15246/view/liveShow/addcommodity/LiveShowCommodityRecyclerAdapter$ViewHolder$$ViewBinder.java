/*
 * Binds a normal commodity row's picture, checkbox, name and price views into the holder's fields,
 * and unbinds by nulling all four.
 */
package app.valrelin.a15246.view.liveShow.addcommodity;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowCommodityRecyclerAdapter$ViewHolder$$ViewBinder<T extends LiveShowCommodityRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_pic, "field 'itemPic' and method 'onViewClicked'");
    target.itemPic = finder.castView(view, R.id.item_pic, "field 'itemPic'");
    // Only the picture gets a click listener. The checkbox's checked state is written by the
    // adapter from its selected-id list each time the row is bound.
    view.setOnClickListener(new CommodityCheckClickListener(this, target));
    view = finder.findRequiredView(source, R.id.item_cb_check, "field 'itemCbCheck'");
    target.itemCbCheck = finder.castView(view, R.id.item_cb_check, "field 'itemCbCheck'");
    view = finder.findRequiredView(source, R.id.item_tv_commodity_name, "field 'itemTvCommodityName'");
    target.itemTvCommodityName = finder.castView(view, R.id.item_tv_commodity_name, "field 'itemTvCommodityName'");
    // The price id here is item_tv_price, while the selected-row binder looks for tv_price, so
    // each row layout must carry its own id.
    view = finder.findRequiredView(source, R.id.item_tv_price, "field 'itemTvPrice'");
    target.itemTvPrice = finder.castView(view, R.id.item_tv_price, "field 'itemTvPrice'");
  }

  @Override
  public void unbind(T target) {
    target.itemPic = null;
    target.itemCbCheck = null;
    target.itemTvCommodityName = null;
    target.itemTvPrice = null;
  }
}
