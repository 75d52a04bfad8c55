package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.module.http.BaseJavaBean;
import com.sylarix.module.http.StandardCallback;

import rx.Subscriber;

class DeleteRemarkCallback extends StandardCallback {

    final DeleteRemarkTask task;
    final Subscriber       subscriber;

    DeleteRemarkCallback(DeleteRemarkTask deleteRemarkTask, Context context, Subscriber subscriber) {
        super(context);
        this.task = deleteRemarkTask;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(BaseJavaBean baseJavaBean) throws Exception {
        // Emits the raw result string once, then completes.
        subscriber.onNext(baseJavaBean.getResult());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int i) {
        // The error code i is dropped; subscribers get a plain Throwable.
        subscriber.onError(new Throwable());
    }
}
