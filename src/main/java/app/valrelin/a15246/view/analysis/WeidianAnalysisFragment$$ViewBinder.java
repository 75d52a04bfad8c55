/*
 * Binds WeidianAnalysisFragment's two view fields to recycler_view and refresh_layout in the given
 * source, and clears both on unbind. findRequiredView fails when an id is absent, and the quoted
 * field name identifies which binding was missing.
 */
package app.valrelin.a15246.view.analysis;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeidianAnalysisFragment$$ViewBinder<T extends WeidianAnalysisFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields after unbind drops the fragment's references to the old view
        // hierarchy.
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
