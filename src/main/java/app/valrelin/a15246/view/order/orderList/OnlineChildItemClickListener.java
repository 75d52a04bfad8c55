/*
 * Opens a detail page when a row of the online order list is tapped. Self-purchase orders whose
 * status is not 1 open a web trade page by tid, and every other order opens a native page chosen
 * by the fragment's dataType.
 */
package app.valrelin.a15246.view.order.orderList;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;
import app.valrelin.a15246.model.javabean.order.OrderBean;
import app.valrelin.a15246.presenter.H5.WebPageLauncher;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OnlineChildItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final OrderOnlineChildFragment fragment;

    OnlineChildItemClickListener(OrderOnlineChildFragment target) {
        this.fragment = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter argument is not used; the row is read from the fragment's own adapter by
        // position.
        OrderBean orderBean = fragment.adapter.getItem(position);
        if (orderBean.isSelfPurchaseOrder() && orderBean.getOrderStatus() != 1) {

            new WebPageLauncher(fragment.getActivity()).openTradeDetailPage(orderBean.getTid());
        } else {

            // dataType 8 opens the refund-goods detail and 9 opens the refund detail, each given
            // the whole bean; any other value opens the order detail by tid alone.
            if (fragment.dataType == 8) {

                PageNavigator.openRefundGoodsDetail(fragment.context, orderBean);
            } else if (fragment.dataType == 9) {

                PageNavigator.openRefundDetail(fragment.context, orderBean);
            } else {

                PageNavigator.openOrderDetail(fragment.context, orderBean.getTid());
            }
        }
    }
}
