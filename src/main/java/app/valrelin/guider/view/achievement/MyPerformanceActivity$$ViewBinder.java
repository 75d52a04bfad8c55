/*
 * Looks up the five toolbar and tab views of MyPerformanceActivity in the inflated layout, casts
 * each into the activity's field of the same name, and clears them again on unbind. Each view is
 * fetched with findRequiredView, so every id must exist in the layout; the quoted text only labels
 * the field in the error raised when one is missing.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MyPerformanceActivity$$ViewBinder<T extends MyPerformanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    target.toolbarRightTv = finder.castView(view, R.id.toolbar_right_tv, "field 'toolbarRightTv'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tl_performance, "field 'tlPerformance'");
    target.tlPerformance = finder.castView(view, R.id.tl_performance, "field 'tlPerformance'");
    view = finder.findRequiredView(source, R.id.vp_performance, "field 'vpPerformance'");
    target.vpPerformance = finder.castView(view, R.id.vp_performance, "field 'vpPerformance'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.tlPerformance = null;
    target.vpPerformance = null;
  }
}
