/*
 * Wires a goods-tile ViewHolder to its inflated layout. bind finds each required view by id, casts
 * it into the matching holder field, and attaches click listeners to the tile's root layout and to
 * the share icon; each listener is built from this binder and the holder. unbind nulls the eight
 * fields it filled so the holder stops referencing those views, while the listeners stay on the
 * views themselves.
 */
package app.valrelin.a15246.view.homepage.maintab.itemprovider.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.customView.DiscountView;

import butterknife.ButterKnife;

public class GoodsHorizontalItemProvider$ViewHolder$$ViewBinder<T extends GoodsHorizontalItemProvider.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given description when the id is absent from the
        // inflated layout, so every id used here must exist in the goods tile layout.
        View goodsLayoutView = (View) finder.findRequiredView(source, R.id.left_slide_goods_ll, "field 'leftSlideGoodsLl' and method 'onViewClicked'");
        target.leftSlideGoodsLl = finder.castView(goodsLayoutView, R.id.left_slide_goods_ll, "field 'leftSlideGoodsLl'");
        goodsLayoutView.setOnClickListener(new ViewHolderFirstClickListener(this, target));
        target.goodsPic = finder.castView((View) finder.findRequiredView(source, R.id.goods_pic, "field 'goodsPic'"), R.id.goods_pic, "field 'goodsPic'");
        target.goodsAttribute = finder.castView((View) finder.findRequiredView(source, R.id.goods_attribute, "field 'goodsAttribute'"), R.id.goods_attribute, "field 'goodsAttribute'");
        target.goodsState = finder.castView((View) finder.findRequiredView(source, R.id.goods_state, "field 'goodsState'"), R.id.goods_state, "field 'goodsState'");
        target.dv = finder.castView((View) finder.findRequiredView(source, R.id.discount_view, "field 'dv'"), R.id.discount_view, "field 'dv'");
        target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.memberPrice = finder.castView((View) finder.findRequiredView(source, R.id.price_tv, "field 'memberPrice'"), R.id.price_tv, "field 'memberPrice'");
        target.commissionLabel = finder.castView((View) finder.findRequiredView(source, R.id.ic_commission_label, "field 'commissionLabel'"), R.id.ic_commission_label, "field 'commissionLabel'");
        ((View) finder.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'")).setOnClickListener(
                new ViewHolderSecondClickListener(this, target));
    }

    /**
     * Only fields are cleared; the share icon was never stored in a field, so there is nothing to
     * null for it.
     */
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
    }
}
