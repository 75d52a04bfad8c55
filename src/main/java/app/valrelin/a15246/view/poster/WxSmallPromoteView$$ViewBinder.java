/*
 * Binder that ButterKnife looks up by class name when WxSmallPromoteView calls
 * ButterKnife.bind(this). bind finds each required view by id in the inflated layout and assigns
 * it to the matching field, and unbind sets those same six fields to null.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class WxSmallPromoteView$$ViewBinder<T extends WxSmallPromoteView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.pic_iv, "field 'mPicIv'");
    target.mPicIv = finder.castView(view, R.id.pic_iv, "field 'mPicIv'");
    view = finder.findRequiredView(source, R.id.businessid_logo_iv, "field 'mBusinessidLogoIv'");
    target.mBusinessidLogoIv = finder.castView(view, R.id.businessid_logo_iv, "field 'mBusinessidLogoIv'");
    view = finder.findRequiredView(source, R.id.businessid_name_tv, "field 'mBusinessidNameTv'");
    target.mBusinessidNameTv = finder.castView(view, R.id.businessid_name_tv, "field 'mBusinessidNameTv'");
    view = finder.findRequiredView(source, R.id.qrcode_iv, "field 'mQrcodeIv'");
    target.mQrcodeIv = finder.castView(view, R.id.qrcode_iv, "field 'mQrcodeIv'");
    view = finder.findRequiredView(source, R.id.qrcode_hint_tv, "field 'mQrcodeHintTv'");
    target.mQrcodeHintTv = finder.castView(view, R.id.qrcode_hint_tv, "field 'mQrcodeHintTv'");
    view = finder.findRequiredView(source, R.id.goods_card_view, "field 'mGoodsCardView'");
    // The card is kept as a plain View, so no cast is needed.
    target.mGoodsCardView = view;
  }

  @Override
  public void unbind(T target) {
    target.mPicIv = null;
    target.mBusinessidLogoIv = null;
    target.mBusinessidNameTv = null;
    target.mQrcodeIv = null;
    target.mQrcodeHintTv = null;
    target.mGoodsCardView = null;
  }
}
