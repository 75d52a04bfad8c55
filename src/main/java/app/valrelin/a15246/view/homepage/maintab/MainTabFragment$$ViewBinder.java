/*
 * Binds the three views of the main tab layout onto the fragment's package-visible fields and
 * clears them on unbind. findRequiredView fails if an id is missing from the inflated layout, and
 * it names the quoted field in its message.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.support.constraint.Group;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * Butterknife view binder generated class
 */
public class MainTabFragment$$ViewBinder<T extends MainTabFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_tl,
                "field 'mTabLayout'"), R.id.main_tab_tl, "field 'mTabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.main_tab_vp,
                "field 'mViewPager'"), R.id.main_tab_vp, "field 'mViewPager'");
        target.mGroupEmptyView = (Group) finder.castView((View) finder.findRequiredView(source,
                R.id.main_tab_empty_view_group, "field 'mGroupEmptyView'"), R.id.main_tab_empty_view_group,
                "field 'mGroupEmptyView'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references releases the destroyed view hierarchy while the fragment
        // instance itself lives on.
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mGroupEmptyView = null;
    }
}
