/*
 * Links the catering poster's six child views to the poster's fields by resource id and sets them
 * back to null on unbind.
 */
package app.valrelin.a15246.view.poster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CateringPosterView$$ViewBinder<T extends CateringPosterView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each required lookup fails with the quoted field description if the layout lacks that id, so
    // the inflated layout must provide all six.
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
   * Once these fields are null, setData on the same poster has no views to fill.
   */
  @Override
  public void unbind(T target) {
    target.mPicIv = null;
    target.mTitleTv = null;
    target.mQrcodeIv = null;
    target.mQrcodeHintTv = null;
    target.mGuiderLogoIv = null;
    target.mGuiderNameTv = null;
  }
}
