/*
 * Binds the activity's toolbar, tab strip, pager, first right toolbar icon and empty-state layout
 * to the target's fields by resource id, and attaches click listeners to both right toolbar icons.
 * unbind clears the five fields.
 */
package app.valrelin.view.customerDevelop;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class NewDownShareActivity$$ViewBinder<T extends NewDownShareActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the member in
        // that failure message. castView then converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
        target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
        target.mViewPager = finder.castView(view, R.id.view_pager, "field 'mViewPager'");
        view = finder.findRequiredView(source, R.id.toolbar_right_iv1, "field 'mToolbarRightIv1' and method 'onViewClicked'");
        target.mToolbarRightIv1 = finder.castView(view, R.id.toolbar_right_iv1, "field 'mToolbarRightIv1'");
        // Each listener gets this binder and the target, so a click can be routed to the target.
        view.setOnClickListener(new DownShareClickListener(this, target));
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'mEmptyLayout'");
        target.mEmptyLayout = finder.castView(view, R.id.empty_layout, "field 'mEmptyLayout'");
        // The second icon has no field, so only its listener is installed and unbind has nothing
        // to clear for it.
        view = finder.findRequiredView(source, R.id.toolbar_right_iv2, "method 'onViewClicked'");
        view.setOnClickListener(new DownShareBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mToolbarRightIv1 = null;
        target.mEmptyLayout = null;
    }
}
