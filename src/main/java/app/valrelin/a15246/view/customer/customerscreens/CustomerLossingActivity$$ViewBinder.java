/*
 * Binds the lost-customer screen's toolbar, tab strip, view pager and right-hand toolbar icon by
 * id, and gives the icon a click listener built with this binder and the target. `unbind` nulls
 * all four fields.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class CustomerLossingActivity$$ViewBinder<T extends CustomerLossingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'mSlidingTabs'");
        target.mSlidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'mSlidingTabs'");
        view = finder.findRequiredView(source, R.id.main_vp, "field 'mMainVp'");
        target.mMainVp = finder.castView(view, R.id.main_vp, "field 'mMainVp'");
        // This one view is both stored in `mToolbarRightIv` and given the click listener, so its
        // description string names the field and the method.
        view = finder.findRequiredView(source, R.id.toolbar_right_iv, "field 'mToolbarRightIv' and method 'onViewClicked'");
        target.mToolbarRightIv = finder.castView(view, R.id.toolbar_right_iv, "field 'mToolbarRightIv'");
        view.setOnClickListener(new LossingClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mSlidingTabs = null;
        target.mMainVp = null;
        target.mToolbarRightIv = null;
    }
}
