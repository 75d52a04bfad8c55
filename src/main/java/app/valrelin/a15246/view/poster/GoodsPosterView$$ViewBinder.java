/*
 * Connects GoodsPosterView's view fields to the views of its inflated layout and disconnects them
 * again. bind resolves ten ids against the source, casts each match to the field's declared type
 * and stores it on the target. unbind sets the same ten fields back to null, so any later use of
 * them by the target meets null.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Bounding T to GoodsPosterView lets the assignments write that class's package-visible fields
 * directly.
 */
public class GoodsPosterView$$ViewBinder<T extends GoodsPosterView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line looks up one id in source and casts it. The quoted field name is only the text
        // of the error raised when the id is absent or belongs to another view type, so a layout
        // lacking any of these ids fails at bind time rather than later.
        target.mRlRoot = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.post_goods_root_rl, "field 'mRlRoot'"), R.id.post_goods_root_rl, "field 'mRlRoot'");
        target.picIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'"), R.id.pic_iv, "field 'picIv'");
        target.nameTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name_tv, "field 'nameTv'"), R.id.name_tv, "field 'nameTv'");
        target.currentPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.current_price_tv, "field 'currentPriceTv'"), R.id.current_price_tv, "field 'currentPriceTv'");
        target.oldPriceTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.old_price_tv, "field 'oldPriceTv'"), R.id.old_price_tv, "field 'oldPriceTv'");
        target.qrcodeIv = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.qrcode_iv, "field 'qrcodeIv'"), R.id.qrcode_iv, "field 'qrcodeIv'");
        target.qrcodeHintTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.qrcode_hint_tv, "field 'qrcodeHintTv'"), R.id.qrcode_hint_tv, "field 'qrcodeHintTv'");
        target.mIvSalePointHead = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.poster_sale_point_head_iv, "field 'mIvSalePointHead'"), R.id.poster_sale_point_head_iv, "field 'mIvSalePointHead'");
        target.mTvSalePointContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.poster_sale_point_tv, "field 'mTvSalePointContent'"), R.id.poster_sale_point_tv, "field 'mTvSalePointContent'");
        target.mIvSalePointBottom = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.poster_sale_point_bottom_iv, "field 'mIvSalePointBottom'"), R.id.poster_sale_point_bottom_iv, "field 'mIvSalePointBottom'");
    }

    @Override
    public void unbind(T target) {
        // GoodsPosterView reaches this through ButterKnife.unbind in release(). Clearing the
        // fields drops the target's references to its child views.
        target.mRlRoot = null;
        target.picIv = null;
        target.nameTv = null;
        target.currentPriceTv = null;
        target.oldPriceTv = null;
        target.qrcodeIv = null;
        target.qrcodeHintTv = null;
        target.mIvSalePointHead = null;
        target.mTvSalePointContent = null;
        target.mIvSalePointBottom = null;
    }
}
