/*
 * Declares the order detail MVP contract. The presenter loads by order number, the model exposes
 * the order as an RxJava Observable given a context, and the view receives the loaded OrderBean.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

public class OrderDetailContract {

    interface OrderDetailPresenter {

        void loadOrderDetail(String orderNo);

    }

    interface OrderDetailModel {

        Observable<OrderBean> loadOrder(Context context, String orderNo);

    }

    interface OrderDetailView extends MvpView {

        void showOrderDetail(OrderBean order);

    }
}
