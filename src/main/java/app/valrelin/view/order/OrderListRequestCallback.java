/*
 * HTTP callback for OrderListFragment's order requests: parses the orderList JSON array into
 * OrderBean objects and passes them, the server total and the refresh flag to onDataLoaded, or
 * stops the refresh indicator when anything fails.
 */
package app.valrelin.view.order;

import android.support.v4.app.Fragment;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

class OrderListRequestCallback extends HttpCallback {
    final OrderListFragment orderFragment;
    /**
     * Holds the isRefresh value given by requestOrders.
     */
    final boolean firstLoading;

    OrderListRequestCallback(OrderListFragment orderFragment, Fragment fragment, boolean firstLoading) {
        super(fragment);
        this.orderFragment = orderFragment;
        this.firstLoading = firstLoading;
    }

    @Override
    public void onResult(HttpResult result) {
        List<OrderBean> orderBeen = new ArrayList<>();
        try {
            // An empty result still delivers an empty list to onDataLoaded, so the fragment treats
            // it as a load with no rows, not an error.
            if (!StringUtils.isEmpty(result.getResult())) {
                orderBeen = JsonHelper.getInstance().fromJsonList(result.getString("orderList"), OrderBean.class);
            }
            orderFragment.onDataLoaded(orderBeen,result.getTotal(),firstLoading);
        } catch (Exception exp) {
            // A parse failure or an exception in onDataLoaded goes to onError(1), so the refresh
            // indicator is still stopped.
            exp.printStackTrace();
            onError(1);
        }

    }

    @Override
    public void onError(int statusCode) {
        // Only stops the pull-to-refresh indicator; the rows already shown stay as they are.
        orderFragment.listView.onRefreshComplete();
    }

}
