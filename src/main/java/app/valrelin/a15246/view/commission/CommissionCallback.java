/*
 * Adapts the HTTP callback for the commission request to an Rx subscriber. A successful result's
 * data is parsed from JSON into a PerformanceAndCommissionBean, emitted once, and then the stream
 * completes.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.achievement.PerformanceAndCommissionBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CommissionCallback extends HttpCallback {
    final CommissionOnSubscribe onSubscribe;
    final Subscriber subscriber;

    CommissionCallback(CommissionOnSubscribe commissionOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.onSubscribe = commissionOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        // Wraps the server's message in a Throwable after the base class has handled the result,
        // so the subscriber's error path receives that text.
        this.subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        PerformanceAndCommissionBean bean = JsonHelper.getInstance().fromJson(result.getData(), PerformanceAndCommissionBean.class);
        this.subscriber.onNext(bean);
        // Completion comes right after the single bean, so each subscription yields at most one
        // value.
        this.subscriber.onCompleted();
    }
}
