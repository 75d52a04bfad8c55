/*
 * Copies the three banner ImageViews of a BannerByStyleEightHolder out of the inflated item view
 * by resource id, and sets them back to null on unbind.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class BannerByStyleEightHolder$$ViewBinder<T extends BannerByStyleEightHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws an exception naming the field when the id is not in the layout,
        // so the item layout must contain all three ids before any binding works.
        target.leftBannerView = finder.castView((View) finder.findRequiredView(source, R.id.banner_left_big_iv, "field 'leftBannerView'"), R.id.banner_left_big_iv, "field 'leftBannerView'");
        target.rightTopBannerView = finder.castView((View) finder.findRequiredView(source, R.id.banner_right_small_one_iv, "field 'rightTopBannerView'"), R.id.banner_right_small_one_iv, "field 'rightTopBannerView'");
        target.rightBottomBannerView = finder.castView((View) finder.findRequiredView(source, R.id.banner_right_small_two_iv, "field 'rightBottomBannerView'"), R.id.banner_right_small_two_iv, "field 'rightBottomBannerView'");
    }

    @Override
    public void unbind(T target) {
        target.leftBannerView = null;
        target.rightTopBannerView = null;
        target.rightBottomBannerView = null;
    }
}
