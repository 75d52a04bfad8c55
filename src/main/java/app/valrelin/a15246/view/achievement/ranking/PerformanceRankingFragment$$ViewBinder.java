/*
 * Copies the fragment's list and refresh layout into its fields with findRequiredView plus a cast
 * to each field's type. unbind sets both fields back to null.
 */
package app.valrelin.a15246.view.achievement.ranking;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class PerformanceRankingFragment$$ViewBinder<T extends PerformanceRankingFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		target.mRecyclerView = finder.castView((android.view.View) finder.findRequiredView(
				source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
		target.mRefreshLayout = finder.castView((android.view.View) finder
				.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout,
				"field 'mRefreshLayout'");
	}

	@Override
	public void unbind(T target) {
		target.mRecyclerView = null;
		target.mRefreshLayout = null;
	}
}
