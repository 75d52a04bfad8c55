package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import com.sylarix.module.network.HttpCallback;
import com.sylarix.module.network.ResponseResult;

import rx.Subscriber;

class PresenceStatusCallback extends HttpCallback {
    final PresenceStatusOnSubscribe request;

    final Subscriber subscriber;

    PresenceStatusCallback(PresenceStatusOnSubscribe request, Context context, Subscriber subscriber) {
        super(context);
        this.request = request;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(ResponseResult parsedResult) {
        subscriber.onNext(parsedResult);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int i) {

    }

    @Override
    public void onError(ResponseResult response) {
        subscriber.onError(new Throwable(response.getMessage()));
    }
}
