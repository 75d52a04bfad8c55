/*
 * Copies the ranking screen's views into its fields: the toolbar, the tab strip and the line below
 * it, the pager, and the row that shows the current guider's rank, photo, name, store and sales.
 * bind looks up each id with findRequiredView, which fails when the layout lacks it, and casts
 * every view except the tab line to its field type. unbind sets all nine fields back to null.
 */
package app.valrelin.a15246.view.achievement.ranking;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PerformanceRankingActivity$$ViewBinder<T extends PerformanceRankingActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mToolbar = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
		target.mPerformanceRankingTabs = finder.castView((android.view.View) finder
				.findRequiredView(source, R.id.performance_ranking_tabs, "field 'mPerformanceRankingTabs'"),
				R.id.performance_ranking_tabs, "field 'mPerformanceRankingTabs'");
		// No cast is made here, because the field is declared as a plain View.
		target.mTabBottomLine = (android.view.View) finder.findRequiredView(source, R.id.tab_bottom_line,
				"field 'mTabBottomLine'");
		target.mPerformanceRankingVp = finder.castView((android.view.View) finder.findRequiredView(
				source, R.id.performance_ranking_vp, "field 'mPerformanceRankingVp'"), R.id.performance_ranking_vp,
				"field 'mPerformanceRankingVp'");
		target.mGuiderRankingTv = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.guider_ranking_tv, "field 'mGuiderRankingTv'"), R.id.guider_ranking_tv, "field 'mGuiderRankingTv'");
		target.mGuiderHeaderIv = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.guider_header_iv, "field 'mGuiderHeaderIv'"), R.id.guider_header_iv, "field 'mGuiderHeaderIv'");
		target.mGuiderNameTv = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.guider_name_tv, "field 'mGuiderNameTv'"), R.id.guider_name_tv, "field 'mGuiderNameTv'");
		target.mGuiderStoreTv = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.guider_store_tv, "field 'mGuiderStoreTv'"), R.id.guider_store_tv, "field 'mGuiderStoreTv'");
		target.mGuiderPerformanceTv = finder.castView((android.view.View) finder.findRequiredView(source,
				R.id.guider_performance_tv, "field 'mGuiderPerformanceTv'"), R.id.guider_performance_tv,
				"field 'mGuiderPerformanceTv'");
	}

	@Override
	public void unbind(T target) {
		// After this runs, callbacks such as onRankLoaded must not reach the activity, since they
		// would dereference these nulled fields.
		target.mToolbar = null;
		target.mPerformanceRankingTabs = null;
		target.mTabBottomLine = null;
		target.mPerformanceRankingVp = null;
		target.mGuiderRankingTv = null;
		target.mGuiderHeaderIv = null;
		target.mGuiderNameTv = null;
		target.mGuiderStoreTv = null;
		target.mGuiderPerformanceTv = null;
	}
}
