/*
 * MVP view contract for order lists. The implementing view receives online or offline list data,
 * each with an isClearOld flag, and a separate end-of-request signal.
 */
package app.valrelin.view.order;

import app.valrelin.a15246.model.javabean.order.OrderListBean;
import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

public interface OrderListContract {

    interface OrderListView extends BaseView {

        void onOrderListLoaded(boolean isClearOld, OrderListBean data);

        void onOfflineOrderListLoaded(boolean isClearOld, OrderOfflineListBean data);

        void onRequestEnd();

    }
}
