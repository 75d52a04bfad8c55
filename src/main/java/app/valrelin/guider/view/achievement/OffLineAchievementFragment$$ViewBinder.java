/*
 * Binds OffLineAchievementFragment's list and pull-to-refresh layout. bind looks up both as
 * required views and casts them into the fragment's fields, and unbind sets both back to null. A
 * missing view makes bind fail with the quoted label.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OffLineAchievementFragment$$ViewBinder<T extends OffLineAchievementFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
