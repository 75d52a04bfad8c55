/*
 * Adapts the HTTP callback to an Rx subscriber. A result is emitted with onNext, followed by
 * onCompleted. A failure becomes onError with a Throwable whose message is the status code as
 * text; for example, status 404 gives the message "404".
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

class CustomerSearchCallback extends com.sylarix.module.http.HttpCallback {
    final CustomerSearchCall parent;
    final rx.Subscriber subscriber;

    CustomerSearchCallback(CustomerSearchCall parent, Context context, boolean isShowProgress, rx.Subscriber subscriber) {
        super(context, isShowProgress);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(com.sylarix.module.http.HttpResult result) throws Exception {
        subscriber.onNext(result);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }
}
