/*
 * ButterKnife binder for the orders screen that assigns the two tab labels and the toolbar to the
 * activity and sets a click listener on each tab. The binding messages name onViewClicked as the
 * click target for both tabs. Every view must exist in the layout or findRequiredView fails, and
 * unbind nulls all three fields.
 */
package app.valrelin.a15246.view.order.orderList;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

public class OrdersListActivity$$ViewBinder<T extends OrdersListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.left_tab_tv, "field 'mLeftTabTv' and method 'onViewClicked'");
        target.mLeftTabTv = finder.castView(view, R.id.left_tab_tv, "field 'mLeftTabTv'");
        // Each tab gets its own listener instance, built from the binder and the target activity.
        view.setOnClickListener(new OrdersListViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.right_tab_tv, "field 'mRightTabTv' and method 'onViewClicked'");
        target.mRightTabTv = finder.castView(view, R.id.right_tab_tv, "field 'mRightTabTv'");
        view.setOnClickListener(new OrdersListViewClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    }

    @Override
    public void unbind(T target) {
        target.mLeftTabTv = null;
        target.mRightTabTv = null;
        target.mToolbar = null;
    }
}
