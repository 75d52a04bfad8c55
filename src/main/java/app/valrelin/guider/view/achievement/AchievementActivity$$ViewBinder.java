/*
 * ButterKnife binder for AchievementActivity. bind looks up each required view in source by id,
 * casts it, stores it in the target's field and attaches a click listener to the right toolbar
 * text. unbind sets the same four fields back to null.
 */
package app.valrelin.guider.view.achievement;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class AchievementActivity$$ViewBinder<T extends AchievementActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given field description if the id is absent, and
        // castView uses the same text if the view has the wrong type.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");

        // The view is kept in a local so the same instance is stored and also receives the click
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClick'");
        target.mToolbarRightTv = (TextView) finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        view.setOnClickListener(new AchievementClickListener(this, target));

        target.mTabLayout = (TabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'"), R.id.tab_layout, "field 'mTabLayout'");
        target.mViewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    }

    /**
     * Nulls every field bound above so the activity no longer holds the views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mToolbarRightTv = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
