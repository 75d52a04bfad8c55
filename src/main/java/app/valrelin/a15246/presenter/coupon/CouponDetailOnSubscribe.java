/*
 * Delays the guider coupon-detail request until something subscribes to the Observable that
 * CouponModel.loadCoupon wraps around this class. Each subscription runs call, which builds a
 * fresh CouponDetailCallback tied to that subscriber and sends guiderId and recordId through
 * GuiderApi. Subscribing twice therefore sends the request twice.
 */
package app.valrelin.a15246.presenter.coupon;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.coupon.CouponDetailBean;

import rx.Observable;
import rx.Subscriber;

class CouponDetailOnSubscribe implements Observable.OnSubscribe<CouponDetailBean> {
    final CouponModel model;
    final int guiderId;
    final String recordId;
    /**
     * Handed to the callback, which forwards it to HttpCallback along with the two flags.
     */
    final Context context;

    CouponDetailOnSubscribe(final CouponModel model,
                            final int guiderId,
                            final String recordId,
                            final Context context) {
        this.model = model;
        this.guiderId = guiderId;
        this.recordId  = recordId;
        this.context = context;
    }

    @Override
    public void call(final Subscriber<? super CouponDetailBean> subscriber) {
        loadCouponDetail(subscriber);
    }

    public void loadCouponDetail(Subscriber<? super CouponDetailBean> subscriber) {
        // Passes showLoading true and showError false. Only the callback holds the subscriber, so
        // it decides when the stream ends.
        final CouponDetailCallback callback = new CouponDetailCallback(this, context, true, false, subscriber);
        GuiderApi.getInstance().getGuiderCouponInfo(guiderId, recordId, callback);
    }

}
