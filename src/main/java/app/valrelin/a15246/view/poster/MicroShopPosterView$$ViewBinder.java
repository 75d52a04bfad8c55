/*
 * Binds the eight view fields of a MicroShopPosterView to the views in its inflated layout, and
 * clears them again. bind resolves each id under the source, casts it to the field's type
 * (LinearLayout, ImageView, TextView or RelativeLayout) and assigns it. unbind nulls the same
 * fields, so the target stops holding the views.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MicroShopPosterView$$ViewBinder<T extends MicroShopPosterView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup fails, naming the quoted field, if the id is missing; castView then narrows
        // to the field's declared type.
        target.goodsLl = finder.castView((View) finder.findRequiredView(source, R.id.goods_ll,
                "field 'goodsLl'"), R.id.goods_ll, "field 'goodsLl'");
        target.picIv = finder.castView((View) finder.findRequiredView(source, R.id.pic_iv,
                "field 'picIv'"), R.id.pic_iv, "field 'picIv'");
        target.shopNameTv = finder.castView((View) finder.findRequiredView(source, R.id.shop_name_tv,
                "field 'shopNameTv'"), R.id.shop_name_tv, "field 'shopNameTv'");
        target.noticeTv = finder.castView((View) finder.findRequiredView(source, R.id.notice_tv,
                "field 'noticeTv'"), R.id.notice_tv, "field 'noticeTv'");
        // The field name mRlQr differs from its id, poster_microshop_qr_rl; both strings must stay
        // in step with the layout.
        target.mRlQr = finder.castView((View) finder.findRequiredView(source, R.id.poster_microshop_qr_rl,
                "field 'mRlQr'"), R.id.poster_microshop_qr_rl, "field 'mRlQr'");
        target.qrcodeIv = finder.castView((View) finder.findRequiredView(source, R.id.qrcode_iv,
                "field 'qrcodeIv'"), R.id.qrcode_iv, "field 'qrcodeIv'");
        target.qrcodeHintTv = finder.castView((View) finder.findRequiredView(source, R.id.qrcode_hint_tv,
                "field 'qrcodeHintTv'"), R.id.qrcode_hint_tv, "field 'qrcodeHintTv'");
        target.headIv = finder.castView((View) finder.findRequiredView(source, R.id.head_iv,
                "field 'headIv'"), R.id.head_iv, "field 'headIv'");
    }

    /**
     * Must null every field that bind assigns, so the two lists have to change together.
     */
    @Override
    public void unbind(T target) {
        target.goodsLl = null;
        target.picIv = null;
        target.shopNameTv = null;
        target.noticeTv = null;
        target.mRlQr = null;
        target.qrcodeIv = null;
        target.qrcodeHintTv = null;
        target.headIv = null;
    }
}
