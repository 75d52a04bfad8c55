/*
 * Binds the banner container, the BannerViewPager and the CirclePageIndicator of
 * ViewPageBannerHolder by id, and findRequiredView fails if any id is missing from the source.
 * unbind sets all three fields back to null.
 */
package app.valrelin.a15246.view.customized.viewHolder.advertisement;

import android.view.View;
import android.widget.RelativeLayout;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.sylarix.androidframe.customView.BannerViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class ViewPageBannerHolder$$ViewBinder<T extends ViewPageBannerHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.banner_pager_rl, "field 'bannerPagerLayout'");
        target.bannerPagerLayout = finder.castView(view, R.id.banner_pager_rl, "field 'bannerPagerLayout'");
        view = finder.findRequiredView(source, R.id.head_home_banner_bvp, "field 'mViewPage'");
        target.mViewPage = finder.castView(view, R.id.head_home_banner_bvp, "field 'mViewPage'");
        // The indicator is only bound here; the holder's setupPager later attaches it to the
        // pager.
        view = finder.findRequiredView(source, R.id.head_home_fragment_indicator, "field 'mIndicator'");
        target.mIndicator = finder.castView(view, R.id.head_home_fragment_indicator, "field 'mIndicator'");
    }

    @Override
    public void unbind(T target) {
        target.bannerPagerLayout = null;
        target.mViewPage = null;
        target.mIndicator = null;
    }
}
