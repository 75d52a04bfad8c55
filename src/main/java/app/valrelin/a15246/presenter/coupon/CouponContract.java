package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

import rx.Observable;

/**
 * 类描述：CouponContract
 */

public interface CouponContract {

    /**
     * View side of the coupon screen. Both the detail load and the customer coupon load deliver their
     * result through showCouponDetail.
     */
    interface CouponView extends MvpView {

        void showCouponDetail(CouponDetailBean queryCouponDetailResult);

        void showError(String message);

    }

    /**
     * Each load returns an Observable that starts its request only when subscribed.
     */
    interface CouponDataSource {

        Observable<CouponDetailBean> loadCoupon(Context context, int guiderId, String recordId);

        Observable<CouponDetailBean> loadCustomerCoupon(Context context, String customerId, String guiderId, String recordId, double longitude, double latitude);

    }

}
