/*
 * Attaches the six view fields of a DynamicPosterView to the views in its inflated layout, and
 * clears them again. bind looks up each id through the Finder and casts the view to the field's
 * type. findRequiredView fails when an id is absent from source, and the quoted field name appears
 * in that error. unbind nulls the same six fields.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class DynamicPosterView$$ViewBinder<T extends DynamicPosterView> implements ButterKnife.ViewBinder<T> {
  /**
   * The pairs run in a fixed order, one per field, so adding a field to the view means adding a
   * find/cast pair here and a matching null in unbind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pic_iv, "field 'mPicIv'");
    target.mPicIv = finder.castView(view, R.id.pic_iv, "field 'mPicIv'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.title_tv, "field 'mTitleTv'");
    view = finder.findRequiredView(source, R.id.qrcode_iv, "field 'mQrcodeIv'");
    target.mQrcodeIv = finder.castView(view, R.id.qrcode_iv, "field 'mQrcodeIv'");
    view = finder.findRequiredView(source, R.id.qrcode_hint_tv, "field 'mQrcodeHintTv'");
    target.mQrcodeHintTv = finder.castView(view, R.id.qrcode_hint_tv, "field 'mQrcodeHintTv'");
    view = finder.findRequiredView(source, R.id.guider_logo_iv, "field 'mGuiderLogoIv'");
    target.mGuiderLogoIv = finder.castView(view, R.id.guider_logo_iv, "field 'mGuiderLogoIv'");
    view = finder.findRequiredView(source, R.id.guider_name_tv, "field 'mGuiderNameTv'");
    target.mGuiderNameTv = finder.castView(view, R.id.guider_name_tv, "field 'mGuiderNameTv'");
  }

  /**
   * Afterwards every bound field of the target is null, so any later use of those fields will
   * fail.
   */
  @Override public void unbind(T target) {
    target.mPicIv = null;
    target.mTitleTv = null;
    target.mQrcodeIv = null;
    target.mQrcodeHintTv = null;
    target.mGuiderLogoIv = null;
    target.mGuiderNameTv = null;
  }
}
