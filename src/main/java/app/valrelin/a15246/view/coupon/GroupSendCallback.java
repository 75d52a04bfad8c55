/*
 * Relays the reply to a group message send: success emits the raw data string and then completes,
 * and failure emits an error that GroupSendSubscriber turns into a failure tip.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GroupSendCallback extends HttpCallback {
    final GroupSendOnSubscribe source;
    final Subscriber subscriber;

    GroupSendCallback(GroupSendOnSubscribe source, Context context, Subscriber subscriber) {
        super(context);
        this.source = source;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) {
        this.subscriber.onNext(response.getData());
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // statusCode is dropped; a bare Throwable reaches the subscriber.
        this.subscriber.onError(new Throwable());
    }
}
