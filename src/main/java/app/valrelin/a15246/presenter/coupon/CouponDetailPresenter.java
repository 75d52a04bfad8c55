/*
 * Starts both coupon loads for the coupon screen. Each one shows the request loading indicator and
 * then subscribes to a lazy Observable from CouponModel. CouponDetailSubscriber or
 * CouponDiscountSubscriber then dismisses the indicator and shows the coupon.
 */
package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

/**
 * 类描述：CouponDetailPresenter
 */

public class CouponDetailPresenter extends BasePresenter<CouponContract.CouponView> {

    private CouponContract.CouponDataSource model;
    private Context context;

    public CouponDetailPresenter(Context context) {
        super(context);
        model = new CouponModel();
        this.context = context;
    }

    public void loadCoupon(int guiderId, String recordId) {
        getView().showRequestLoading();

        // The cast requires the Context given to the constructor to be an RxAppCompatActivity.
        // Otherwise a ClassCastException is thrown after the loading indicator is shown and before
        // any request is sent.
        model.loadCoupon(context, guiderId, recordId).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new CouponDetailSubscriber(this, getView()));
    }

    public void loadCustomerCoupon(String customerId, String guiderId, String recordId, double longitude, double latitude) {
        getView().showRequestLoading();

        model.loadCustomerCoupon(context, customerId, guiderId, recordId, longitude, latitude).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) context))
                .subscribe(new CouponDiscountSubscriber(this, getView()));
    }

    @Override
    public void destroy() {

    }

}
