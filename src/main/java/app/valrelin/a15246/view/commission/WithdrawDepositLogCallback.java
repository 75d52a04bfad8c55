/*
 * Bridges the withdrawal record request into Rx. A successful result is parsed into a
 * WithdrawDepositLogBean, emitted and completed. A server error result instead goes straight to
 * the view's showLoadFailed through the presenter.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import app.valrelin.a15246.model.javabean.commission.WithdrawDepositLogBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class WithdrawDepositLogCallback extends HttpCallback {
    final WithdrawDepositLogOnSubscribe onSubscribe;
    final Subscriber subscriber;

    WithdrawDepositLogCallback(WithdrawDepositLogOnSubscribe withdrawDepositLogOnSubscribe, Context context, Subscriber subscriber) {
        super(context);
        this.onSubscribe = withdrawDepositLogOnSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int error) {
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        // This path reports the failure to the view and sends the subscriber neither an error nor
        // completion, so the page is not advanced.
        this.onSubscribe.presenter.getView().showLoadFailed();
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        WithdrawDepositLogBean bean = JsonHelper.getInstance().fromJson(result.getData(), WithdrawDepositLogBean.class);
        this.subscriber.onNext(bean);
        this.subscriber.onCompleted();
    }
}
