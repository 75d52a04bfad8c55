/*
 * Attaches the seven view fields of a FcyShareShopPosterView, including the RelativeLayout that
 * wraps the QR code, to the views in its inflated layout, and clears them again. Each field gets
 * one findRequiredView call, which fails if the id is missing. Each field also gets one castView
 * call to its declared type, and the quoted field name appears in the error message.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class FcyShareShopPosterView$$ViewBinder<T extends FcyShareShopPosterView> implements ButterKnife.ViewBinder<T> {
  /**
   * The find/cast pairs follow the fields one by one. A field added to the view needs its own pair
   * here and a matching null in unbind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pic_iv, "field 'picIv'");
    target.picIv = finder.castView(view, R.id.pic_iv, "field 'picIv'");
    view = finder.findRequiredView(source, R.id.shop_name_tv, "field 'shopNameTv'");
    target.shopNameTv = finder.castView(view, R.id.shop_name_tv, "field 'shopNameTv'");
    view = finder.findRequiredView(source, R.id.notice_tv, "field 'noticeTv'");
    target.noticeTv = finder.castView(view, R.id.notice_tv, "field 'noticeTv'");
    view = finder.findRequiredView(source, R.id.poster_microshop_qr_rl, "field 'mRlQr'");
    target.mRlQr = finder.castView(view, R.id.poster_microshop_qr_rl, "field 'mRlQr'");
    view = finder.findRequiredView(source, R.id.qrcode_iv, "field 'qrcodeIv'");
    target.qrcodeIv = finder.castView(view, R.id.qrcode_iv, "field 'qrcodeIv'");
    view = finder.findRequiredView(source, R.id.qrcode_hint_tv, "field 'qrcodeHintTv'");
    target.qrcodeHintTv = finder.castView(view, R.id.qrcode_hint_tv, "field 'qrcodeHintTv'");
    view = finder.findRequiredView(source, R.id.head_iv, "field 'headIv'");
    target.headIv = finder.castView(view, R.id.head_iv, "field 'headIv'");
  }

  /**
   * Nulls all seven fields, so the view no longer refers to its child views, and any later setData
   * call would fail.
   */
  @Override public void unbind(T target) {
    target.picIv = null;
    target.shopNameTv = null;
    target.noticeTv = null;
    target.mRlQr = null;
    target.qrcodeIv = null;
    target.qrcodeHintTv = null;
    target.headIv = null;
  }
}
