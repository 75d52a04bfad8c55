/*
 * Completes the remark delete request for DeleteRemarkTask. On success it passes the raw result
 * string to the subscriber and completes; on failure it sends a plain Throwable.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class DeleteRemarkCallback extends HttpCallback {

    final DeleteRemarkTask task;
    final Subscriber       subscriber;

    DeleteRemarkCallback(DeleteRemarkTask deleteRemarkTask, Context context, Subscriber subscriber) {
        super(context);
        this.task = deleteRemarkTask;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult baseJavaBean) throws Exception {
        // The result is not parsed, and DeleteRemarkSubscriber casts it to String and treats it
        // only as a success signal.
        subscriber.onNext(baseJavaBean.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code is dropped; subscribers get a plain Throwable.
        subscriber.onError(new Throwable());
    }
}
