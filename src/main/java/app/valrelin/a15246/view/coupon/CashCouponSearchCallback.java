/*
 * Maps the reply to a customer coupon search onto the subscriber. Success advances the presenter's
 * page counter, parses the data as a CashCouponListBean, emits it and completes; failure emits a
 * bare Throwable without the status code.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CashCouponSearchCallback extends HttpCallback {
    final CashCouponSearchOnSubscribe source;
    final Subscriber subscriber;

    CashCouponSearchCallback(CashCouponSearchOnSubscribe source, Context context, Subscriber subscriber) {
        super(context);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) throws Exception {
        // Advancing here, only on success, keeps a failed page from being skipped on the next
        // request.
        this.source.presenter.addPage();
        this.subscriber.onNext(JsonHelper.getInstance().fromJson(response.getData(), CashCouponListBean.class));
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        this.subscriber.onError(new Throwable());
    }
}
