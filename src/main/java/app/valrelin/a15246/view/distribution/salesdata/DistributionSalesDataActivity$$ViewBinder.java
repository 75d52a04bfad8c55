/*
 * Binds the sales data activity's views. bind looks up each required view in the source by id,
 * casts it to the field's type and stores it in the target, and unbind clears those fields again.
 * The toolbar's right text view also gets a debounced click listener that forwards to the
 * activity's onViewClick.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;

import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DistributionSalesDataActivity$$ViewBinder<T extends DistributionSalesDataActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string names both the field and the click method, so a layout missing
        // this id is reported together with what needed it.
        view = (View) finder.findRequiredView(source, R.id.toolbar_right_tv, "field 'mToolbarRightTv' and method 'onViewClick'");
        target.mToolbarRightTv = (TextView) finder.castView(view, R.id.toolbar_right_tv, "field 'mToolbarRightTv'");
        // The listener is set on the view found here, so the filter click only works after bind
        // has run.
        view.setOnClickListener(new SalesDataBinderClickListener(this, target));
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mOrdersNumTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.orders_num_tv, "field 'mOrdersNumTv'"), R.id.orders_num_tv, "field 'mOrdersNumTv'");
        target.mTotalSalesTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.total_sales_tv, "field 'mTotalSalesTv'"), R.id.total_sales_tv, "field 'mTotalSalesTv'");
        target.mRecycleView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycle_view, "field 'mRecycleView'"), R.id.recycle_view, "field 'mRecycleView'");
        target.mRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'"), R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields keeps the activity from holding on to views after they are released.
        target.mToolbarRightTv = null;
        target.mToolbar = null;
        target.mOrdersNumTv = null;
        target.mTotalSalesTv = null;
        target.mRecycleView = null;
        target.mRefreshLayout = null;
    }
}
