/*
 * ButterKnife binder for GuideActivity. bind finds the pager and the indicator row by id, casts
 * them into the activity's fields and puts a click listener on the skip button. unbind clears the
 * two fields but leaves the skip listener in place. findRequiredView uses the quoted description
 * in its error when a view is missing.
 */
package app.valrelin.a15246.view.login;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.guide_vp, "field 'mGuideVp'");
    target.mGuideVp = finder.castView(view, R.id.guide_vp, "field 'mGuideVp'");
    view = finder.findRequiredView(source, R.id.indicator_ll, "field 'mIndicatorLl'");
    target.mIndicatorLl = finder.castView(view, R.id.indicator_ll, "field 'mIndicatorLl'");
    view = finder.findRequiredView(source, R.id.skip_iv, "method 'onViewClicked'");
    view.setOnClickListener(new GuideViewClickListener(this,target));
  }

  @Override
  public void unbind(T target) {
    target.mGuideVp = null;
    target.mIndicatorLl = null;
  }
}
