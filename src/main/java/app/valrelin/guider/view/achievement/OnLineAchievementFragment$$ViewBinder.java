/*
 * ButterKnife binder that fills the online fragment's list and refresh-layout fields from the
 * inflated view, and clears them again on unbind.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OnLineAchievementFragment$$ViewBinder<T extends OnLineAchievementFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field in its message, when this ID is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields keeps the fragment from holding on to the old view hierarchy.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
