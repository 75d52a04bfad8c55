/*
 * Opens the order detail page for a tapped sales row. It reads the row from the activity's adapter
 * by position and skips rows that have no bean or an empty order id.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.distribution.DistributionSalesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.text.StringUtils;

class SalesDataItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final DistributionSalesDataActivity activity;

    SalesDataItemClickListener(DistributionSalesDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter listAdapter, View view, int i) {
        // The row comes from the activity's adapter rather than the adapter passed in; the
        // activity registers this listener on that same adapter.
        DistributionSalesBean bean = activity.adapter.getItem(i);
        if (null != bean && StringUtils.isNotEmpty(bean.getOrderId())) {
            PageNavigator.openOrderDetail(activity, bean.getOrderId());
        }
    }
}
