/*
 * Binds the recycle_view view in the given source to the holder's mRecyclerView field, and
 * findRequiredView fails if that id is absent. unbind sets the field back to null.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class MoreAdRecycyleViewHolder$$ViewBinder<T extends MoreAdRecycyleViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycle_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycle_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
    }
}
