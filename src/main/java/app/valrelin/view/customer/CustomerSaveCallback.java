package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerSaveCallback extends HttpCallback {

    final CustomerSaveTask task;
    final Subscriber       subscriber;

    CustomerSaveCallback(CustomerSaveTask customerSaveTask, Context context, boolean showLoading, boolean enableToastError, Subscriber subscriber) {
        // showLoading and enableToastError are passed unchanged to HttpCallback.
        super(context, showLoading, enableToastError);
        this.task = customerSaveTask;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult baseJavaBean) throws Exception {
        subscriber.onNext(baseJavaBean.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code is dropped; InfoUpdateSubscriber shows only a generic failure toast.
        subscriber.onError(new Throwable());
    }
}
