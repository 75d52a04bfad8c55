/*
 * ButterKnife binder for the team fragment. bind looks up the ranking list and the refresh layout
 * by ID and casts them into the fragment's fields, failing with the quoted field name when either
 * is missing.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class TeamPerformanceFragment$$ViewBinder<T extends TeamPerformanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rcv_team_performance, "field 'rcvTeamPerformance'");
    target.rcvTeamPerformance = finder.castView(view, R.id.rcv_team_performance, "field 'rcvTeamPerformance'");
    view = finder.findRequiredView(source, R.id.sl_team_performance, "field 'slTeamPerformance'");
    target.slTeamPerformance = finder.castView(view, R.id.sl_team_performance, "field 'slTeamPerformance'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the old view hierarchy be released after the fragment's view
    // is gone.
    target.rcvTeamPerformance = null;
    target.slTeamPerformance = null;
  }
}
