/*
 * Receives the loaded order, casts it and passes it to the presenter's current view via
 * showOrderDetail.
 */
package app.valrelin.a15246.view.order.orderDetail;

import app.valrelin.a15246.model.javabean.order.OrderBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class OrderDetailSubscriber extends RequestSubscriber {
    final OrderDetailPresenterImpl presenter;

    OrderDetailSubscriber(OrderDetailPresenterImpl presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        // The cast matches the OrderBean that OrderDetailHttpCallback emits.
        showOrder((OrderBean) o);
    }

    public void showOrder(OrderBean order) {
        // The view is read from the presenter at delivery time, not when this subscriber was
        // built.
        presenter.getView().showOrderDetail(order);
    }

    @Override
    public void _onError(Throwable throwable) {

    }
}
