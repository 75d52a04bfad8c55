/*
 * Binds the toolbar, list and refresh layout of the expired-task screen to the activity's fields
 * by id and casts each one to its field type. unbind clears the same three fields.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class LiveShowExpiredListActivity$$ViewBinder<T extends LiveShowExpiredListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the field named in the description if the layout lacks the id.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
