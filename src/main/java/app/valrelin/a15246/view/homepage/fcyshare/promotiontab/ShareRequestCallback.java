package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Context;

import com.sylarix.module.network.RequestCallback;
import com.sylarix.module.network.ResponseResult;

import rx.Subscriber;

/**
 * Turns a network callback into one Rx emission: a result goes to onNext followed by onCompleted.
 * An error result becomes onError carrying the server message.
 */
class ShareRequestCallback extends RequestCallback {
    final ShareItemObservable presenter;
    final Subscriber subscriber;

    ShareRequestCallback(ShareItemObservable presenter, Context context, boolean showLoading, boolean cancelable, Subscriber subscriber) {
        super(context, showLoading, cancelable);
        this.presenter = presenter;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void onError(ResponseResult result) {
        // The base error handling runs before the subscriber sees the error.
        super.onError(result);
        this.subscriber.onError(new Throwable(result.getMessage()));
    }

    @Override
    public void onResult(ResponseResult result) {
        this.subscriber.onNext(result);
        this.subscriber.onCompleted();
    }
}
