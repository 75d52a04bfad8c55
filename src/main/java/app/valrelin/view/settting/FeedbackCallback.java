/*
 * Turns the feedback HTTP callback into Rx events. Both outcomes first hide the activity's request
 * loading. Success then emits the result's data and completes, and failure emits a bare Throwable.
 */
package app.valrelin.view.settting;

import android.content.Context;

import rx.Subscriber;

class FeedbackCallback extends com.sylarix.module.http.HttpCallback {

    final FeedbackOnSubscribe parent;
    final Subscriber subscriber;

    FeedbackCallback(FeedbackOnSubscribe parent, Context context
            , Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(com.sylarix.module.http.HttpResult result) throws Exception {
        parent.activity.dismissRequestLoading();
        subscriber.onNext(result.getData());
        subscriber.onCompleted();
    }

    @Override
    public void onError(int errorCode) {
        parent.activity.dismissRequestLoading();
        // The error code is dropped, so the subscriber gets a Throwable with no message.
        subscriber.onError(new Throwable());
    }
}
