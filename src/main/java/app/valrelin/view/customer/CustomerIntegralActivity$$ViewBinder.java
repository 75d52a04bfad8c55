/*
 * Binds the points screen's tab bar, pager, available-points label and toolbar into
 * `CustomerIntegralActivity`, and clears them again in `unbind`. Unlike the detail screen's
 * binder, it attaches no listeners.
 */
package app.valrelin.view.customer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

/**
 * The type bound allows the activity or any subclass of it to be filled through its
 * package-visible fields.
 */
public class CustomerIntegralActivity$$ViewBinder<T extends CustomerIntegralActivity> implements ButterKnife.ViewBinder<T> {
    public CustomerIntegralActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tabLayout = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tab_customer_integral, "field 'tabLayout'"), R.id.tab_customer_integral, "field 'tabLayout'");
        target.mViewPager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.vp_customer_integral, "field 'mViewPager'"), R.id.vp_customer_integral, "field 'mViewPager'");
        target.mAvailableIntegralTv = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.available_integral, "field 'mAvailableIntegralTv'"), R.id.available_integral, "field 'mAvailableIntegralTv'");
        target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    }

    @Override
    public void unbind(T target) {
        target.tabLayout = null;
        target.mViewPager = null;
        target.mAvailableIntegralTv = null;
        target.toolbarTitle = null;
        target.toolbar = null;
    }
}
