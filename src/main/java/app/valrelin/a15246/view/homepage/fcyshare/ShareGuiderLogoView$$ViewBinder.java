/*
 * Fills the seven view fields of ShareGuiderLogoView from ids in the given source: the head
 * container, five avatar slots and the tips text. unbind nulls all of them again. Every lookup
 * goes through findRequiredView, so binding stops with an error at the first id the inflated
 * layout does not contain. No field is left null by a missing view.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class ShareGuiderLogoView$$ViewBinder<T extends ShareGuiderLogoView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the target field in the error message if the view is absent.
    view = finder.findRequiredView(source, R.id.llyt_head, "field 'mRlHeads'");
    target.mRlHeads = finder.castView(view, R.id.llyt_head, "field 'mRlHeads'");
    view = finder.findRequiredView(source, R.id.custom_1_iv, "field 'mCustom1Iv'");
    target.mCustom1Iv = finder.castView(view, R.id.custom_1_iv, "field 'mCustom1Iv'");
    view = finder.findRequiredView(source, R.id.custom_2_iv, "field 'mCustom2Iv'");
    target.mCustom2Iv = finder.castView(view, R.id.custom_2_iv, "field 'mCustom2Iv'");
    view = finder.findRequiredView(source, R.id.custom_3_iv, "field 'mCustom3Iv'");
    target.mCustom3Iv = finder.castView(view, R.id.custom_3_iv, "field 'mCustom3Iv'");
    view = finder.findRequiredView(source, R.id.custom_4_iv, "field 'mCustom4Iv'");
    target.mCustom4Iv = finder.castView(view, R.id.custom_4_iv, "field 'mCustom4Iv'");
    view = finder.findRequiredView(source, R.id.custom_5_iv, "field 'mCustom5Iv'");
    target.mCustom5Iv = finder.castView(view, R.id.custom_5_iv, "field 'mCustom5Iv'");
    view = finder.findRequiredView(source, R.id.share_tips_tv, "field 'mShareTipsTv'");
    target.mShareTipsTv = finder.castView(view, R.id.share_tips_tv, "field 'mShareTipsTv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the bound views be released while the ShareGuiderLogoView
    // object itself lives on.
    target.mRlHeads = null;
    target.mCustom1Iv = null;
    target.mCustom2Iv = null;
    target.mCustom3Iv = null;
    target.mCustom4Iv = null;
    target.mCustom5Iv = null;
    target.mShareTipsTv = null;
  }
}
