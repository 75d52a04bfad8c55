/*
 * Requests an order through its model and delivers it to the view through OrderDetailSubscriber.
 * Loading is tied to the activity's lifecycle.
 */
package app.valrelin.a15246.view.order.orderDetail;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class OrderDetailPresenterImpl extends BasePresenter<OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {

    private OrderDetailModelImpl model;

    public OrderDetailPresenterImpl(Context context) {
        super(context);
        model = new OrderDetailModelImpl();
    }

    @Override
    public void destroy() {
        // Once destroy has run the model is null, so later loadOrderDetail calls do nothing.
        model = null;
    }

    @Override
    public void loadOrderDetail(String orderNo) {
        if (model != null) {
            // mContext must be an RxAppCompatActivity, or the cast throws ClassCastException.
            model.loadOrder(mContext, orderNo)
                    .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                    .subscribe(new OrderDetailSubscriber(this, getView()));
        }
    }


}
