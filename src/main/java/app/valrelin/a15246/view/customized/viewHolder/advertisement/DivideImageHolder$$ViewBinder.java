/*
 * Binds the RecyclerView field of a DivideImageHolder to the view with that id, failing if the
 * layout lacks it, and sets it to null on unbind.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class DivideImageHolder$$ViewBinder<T extends DivideImageHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recy, "field 'recyclerView'"), R.id.recy, "field 'recyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
    }
}
