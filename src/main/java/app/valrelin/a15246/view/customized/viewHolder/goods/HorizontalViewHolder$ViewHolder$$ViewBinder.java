/*
 * Fills the nine views of one goods card in HorizontalViewHolder, from the card container and
 * picture through price, commission label and share icon. Two of these views, the container and
 * the share icon, also get click listeners built from this binder and the target. Both lookups
 * quote onViewClicked, whose switch in ViewHolder tells the two ids apart. unbind nulls every
 * field but leaves the listeners attached to the views.
 */
package app.valrelin.a15246.view.customized.viewHolder.goods;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class HorizontalViewHolder$ViewHolder$$ViewBinder<T extends HorizontalViewHolder.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_slide_goods_ll, "field 'leftSlideGoodsLl' and method 'onViewClicked'");
    target.leftSlideGoodsLl = finder.castView(view, R.id.left_slide_goods_ll, "field 'leftSlideGoodsLl'");
    // The listener must be attached before view is reassigned by the next lookup; at this point
    // view is still the card container.
    view.setOnClickListener(new HorizontalViewClickListener(this,target));
    view = finder.findRequiredView(source, R.id.goods_pic, "field 'goodsPic'");
    target.goodsPic = finder.castView(view, R.id.goods_pic, "field 'goodsPic'");
    view = finder.findRequiredView(source, R.id.goods_attribute, "field 'goodsAttribute'");
    target.goodsAttribute = finder.castView(view, R.id.goods_attribute, "field 'goodsAttribute'");
    view = finder.findRequiredView(source, R.id.goods_state, "field 'goodsState'");
    target.goodsState = finder.castView(view, R.id.goods_state, "field 'goodsState'");
    view = finder.findRequiredView(source, R.id.discount_view, "field 'dv'");
    target.dv = finder.castView(view, R.id.discount_view, "field 'dv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.price_tv, "field 'memberPrice'");
    target.memberPrice = finder.castView(view, R.id.price_tv, "field 'memberPrice'");
    view = finder.findRequiredView(source, R.id.ic_commission_label, "field 'commissionLabel'");
    target.commissionLabel = finder.castView(view, R.id.ic_commission_label, "field 'commissionLabel'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'shareIv' and method 'onViewClicked'");
    target.shareIv = finder.castView(view, R.id.iv_share, "field 'shareIv'");
    // view was last set to iv_share, so this second listener lands on the share icon only.
    view.setOnClickListener(new HorizontalViewTapListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.leftSlideGoodsLl = null;
    target.goodsPic = null;
    target.goodsAttribute = null;
    target.goodsState = null;
    target.dv = null;
    target.title = null;
    target.memberPrice = null;
    target.commissionLabel = null;
    target.shareIv = null;
  }
}
