/*
 * Opens the offline order detail screen for a tapped row, passing its record id and an order type
 * of 1 when the row has no items and 2 when it has some.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Intent;
import android.view.View;

import app.valrelin.a15246.model.javabean.order.OrderOffLineBean;
import app.valrelin.view.order.OffLineOrderDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sylarix.androidframe.common.array.ArrayUtils;

class OrdersOfflineItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final OrdersOfflineFragment fragment;

    OrdersOfflineItemClickListener(OrdersOfflineFragment target) {
        this.fragment = target;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        OrderOffLineBean item = fragment.adapter.getItem(position);
        Intent detailIt = new Intent(fragment.context, OffLineOrderDetailActivity.class);
        // A record with an empty item list sends 1; a record with three items sends 2.
        detailIt.putExtra("key_order_type", ArrayUtils.isEmpty(item.getItemList()) ? 1 : 2);
        detailIt.putExtra("key_record_id", item.getRecordId());
        fragment.context.startActivity(detailIt);
    }
}
