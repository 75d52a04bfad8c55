/*
 * Groups the MVP interfaces of the order list screens: the presenter loads online orders by status
 * and order id or offline orders by page, the model returns one Observable per request, and the
 * view gets each page back with the isRefresh flag unchanged, or null when the load failed.
 */
package app.valrelin.a15246.view.order.orderList;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderListBean;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

public class OrderListContract {

    interface View2 extends MvpView {

        void showOrders(boolean isRefresh, OrderListBean orderBeanList);

        void showOfflineOrders(boolean isRefresh, OrderOfflineListBean orderBeanList);
    }

    interface Model {

        Observable<OrderListBean> getOrderList(Context context, int orderStatus, int startIndex, int pageSize, String orderId);

        /**
         * The page index and page size go out as the request's PageIndex and PageSize.
         */
        Observable<OrderOfflineListBean> getOfflineOrderList(Context context, int pageIndex, int pageSize);
    }

    interface Presenter {

        void loadOrders(boolean isRefresh, int orderStatus, String orderId);

        void loadOfflineOrders(boolean isRefresh);
    }
}
