package app.valrelin.a15246.view.homepage.main;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GuiderDataCallback extends HttpCallback {
    final GuiderDataOnSubscribe source;
    final Subscriber subscriber;

    GuiderDataCallback(GuiderDataOnSubscribe source, Context context, Subscriber subscriber) {
        super(context, false, false);
        this.source = source;
        this.subscriber = subscriber;
    }

    public void onResult(HttpResult result) {
        this.subscriber.onNext(result);
        this.subscriber.onCompleted();
    }

    public void onError(int statusCode) {
    }

    public void onError(HttpResult result) {
        super.onError(result);
        this.subscriber.onError(new Throwable(result.getMessage()));
    }
}
