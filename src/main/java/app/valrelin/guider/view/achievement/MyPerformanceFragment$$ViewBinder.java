/*
 * Binds the views of MyPerformanceFragment. Ten views are looked up and cast into the fragment's
 * fields, and six views get click listeners, each built from this binder and the target fragment;
 * the labels name onClick as the handler. Every lookup uses findRequiredView, so all sixteen ids,
 * the ten field views and the six click targets, must be present in the fragment's layout or bind
 * fails with the quoted label. unbind clears the ten fields only.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MyPerformanceFragment$$ViewBinder<T extends MyPerformanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_month_performance, "field 'tvMonthPerformance'");
    target.tvMonthPerformance = finder.castView(view, R.id.tv_month_performance, "field 'tvMonthPerformance'");
    view = finder.findRequiredView(source, R.id.ll_show_performance_award, "field 'llShowPerformanceAward'");
    target.llShowPerformanceAward = finder.castView(view, R.id.ll_show_performance_award, "field 'llShowPerformanceAward'");
    // tv_ranking_no2 is both a field and a click target. It is looked up once, the same view is
    // stored and given a listener, and the label names both uses so a missing view reports both.
    view = finder.findRequiredView(source, R.id.tv_ranking_no2, "field 'tvRankingNo2' and method 'onClick'");
    target.tvRankingNo2 = finder.castView(view, R.id.tv_ranking_no2, "field 'tvRankingNo2'");
    view.setOnClickListener(new MyPerformanceFragmentClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.tv_month_performance2, "field 'tvMonthPerformance2'");
    target.tvMonthPerformance2 = finder.castView(view, R.id.tv_month_performance2, "field 'tvMonthPerformance2'");
    view = finder.findRequiredView(source, R.id.tv_today_performance2, "field 'tvTodayPerformance2'");
    target.tvTodayPerformance2 = finder.castView(view, R.id.tv_today_performance2, "field 'tvTodayPerformance2'");
    view = finder.findRequiredView(source, R.id.performance_reward_money_tv, "field 'performanceRewardMoneyTv'");
    target.performanceRewardMoneyTv = finder.castView(view, R.id.performance_reward_money_tv, "field 'performanceRewardMoneyTv'");
    view = finder.findRequiredView(source, R.id.performance_reward_level_tips_tv, "field 'performanceRewardLevelTipsTv'");
    target.performanceRewardLevelTipsTv = finder.castView(view, R.id.performance_reward_level_tips_tv, "field 'performanceRewardLevelTipsTv'");
    view = finder.findRequiredView(source, R.id.ll_default_performance, "field 'llDefaultPerformance'");
    target.llDefaultPerformance = finder.castView(view, R.id.ll_default_performance, "field 'llDefaultPerformance'");
    view = finder.findRequiredView(source, R.id.tv_today_performance, "field 'tvTodayPerformance'");
    target.tvTodayPerformance = finder.castView(view, R.id.tv_today_performance, "field 'tvTodayPerformance'");
    view = finder.findRequiredView(source, R.id.ll_excitation, "field 'llExcitation'");
    target.llExcitation = finder.castView(view, R.id.ll_excitation, "field 'llExcitation'");
    // The remaining five views are click targets only. They are fetched as required but never
    // stored in the fragment, so the fragment cannot reach them through fields; each must still
    // exist in the layout.
    view = finder.findRequiredView(source, R.id.iv_ranking2, "method 'onClick'");
    view.setOnClickListener(new MyPerformanceFragmentClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.performance_reward_tv, "method 'onClick'");
    view.setOnClickListener(new MyPerformanceFragmentClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.tv_month_performance_head2, "method 'onClick'");
    view.setOnClickListener(new MyPerformanceFragmentClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.tv_month_performance_head, "method 'onClick'");
    view.setOnClickListener(new MyPerformanceFragmentClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.performance_rewards_rl, "method 'onClick'");
    view.setOnClickListener(new MyPerformanceClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.tvMonthPerformance = null;
    target.llShowPerformanceAward = null;
    target.tvRankingNo2 = null;
    target.tvMonthPerformance2 = null;
    target.tvTodayPerformance2 = null;
    target.performanceRewardMoneyTv = null;
    target.performanceRewardLevelTipsTv = null;
    target.llDefaultPerformance = null;
    target.tvTodayPerformance = null;
    target.llExcitation = null;
  }
}
