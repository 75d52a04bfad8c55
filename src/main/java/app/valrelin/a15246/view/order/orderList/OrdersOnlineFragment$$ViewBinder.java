/*
 * ButterKnife binder that assigns the tab strip and view pager to the online orders fragment's
 * package-visible fields. findRequiredView fails if either id is missing from the layout, and
 * unbind nulls both fields so the fragment holds no reference to views that have been destroyed.
 */
package app.valrelin.a15246.view.order.orderList;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OrdersOnlineFragment$$ViewBinder<T extends OrdersOnlineFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sliding_tabs, "field 'mSlidingTabs'");
        target.mSlidingTabs = finder.castView(view, R.id.sliding_tabs, "field 'mSlidingTabs'");
        view = finder.findRequiredView(source, R.id.main_vp, "field 'mMainVp'");
        target.mMainVp = finder.castView(view, R.id.main_vp, "field 'mMainVp'");
    }

    @Override
    public void unbind(T target) {
        target.mSlidingTabs = null;
        target.mMainVp = null;
    }
}
