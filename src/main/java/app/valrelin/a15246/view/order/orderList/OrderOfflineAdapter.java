/*
 * Adapts a flat list of store order rows for a RecyclerView, where each OrderOffLineBean row is a
 * header, a goods line or a footer. The constructor maps each item type to its layout. convert
 * hands every row to convertItem, which switches on the holder's view type and calls the matching
 * bind method on OrderOfflineViewHolder.
 */
package app.valrelin.a15246.view.order.orderList;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 线下订单adapter
 */

public class OrderOfflineAdapter extends BaseMultiItemQuickAdapter<OrderOffLineBean, OrderOfflineViewHolder> {

    @Override
    protected void convert(OrderOfflineViewHolder baseViewHolder, OrderOffLineBean item) {
        convertItem(baseViewHolder, item);
    }

    /**
     * The list may be null; OrdersOfflineFragment passes null here and fills the adapter later
     * through setNewData or addData.
     */
    public OrderOfflineAdapter(List data) {
        super(data);
        // Each expanded row's item type picks both its layout and its bind method below.
        addItemType(OrderOffLineBean.TYPE_HEAD, R.layout.item_order_offline_head);
        addItemType(OrderOffLineBean.TYPE_GOODS, R.layout.item_order_offline_center);
        addItemType(OrderOffLineBean.TYPE_FOOT, R.layout.item_order_offline_foot);
    }

    protected void convertItem(OrderOfflineViewHolder helper, OrderOffLineBean item) {
        // A row whose type is none of these gets no data bound.
        switch (helper.getItemViewType()) {
            case OrderOffLineBean.TYPE_HEAD:
                helper.bindHead(item);
                break;
            case OrderOffLineBean.TYPE_GOODS:
                helper.bindCenter(item);
                break;
            case OrderOffLineBean.TYPE_FOOT:
                helper.bindFoot(item);
                break;
        }
    }
}
