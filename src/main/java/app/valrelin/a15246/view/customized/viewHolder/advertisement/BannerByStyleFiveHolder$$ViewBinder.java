/*
 * Looks up the grid view of a BannerByStyleFiveHolder by resource id on bind, failing when the
 * layout lacks it, and clears the field on unbind.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class BannerByStyleFiveHolder$$ViewBinder<T extends BannerByStyleFiveHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.bannerGridView = finder.castView((View) finder.findRequiredView(source, R.id.gridview, "field 'bannerGridView'"), R.id.gridview, "field 'bannerGridView'");
    }

    @Override
    public void unbind(T target) {
        target.bannerGridView = null;
    }
}
