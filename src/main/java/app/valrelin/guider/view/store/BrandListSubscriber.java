/*
 * Adapts an HTTP callback to an RxJava Subscriber. A failure status becomes onError with a
 * RuntimeException carrying the code. A result emits only its "brandList" value, not the whole
 * payload.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class BrandListSubscriber extends HttpCallback {
    final BrandListOnSubscribe owner;
    final Subscriber callback;

    @Override
    public void onError(int statusCode)
    {
        this.callback.onError(new RuntimeException("HTTP status " + statusCode));
    }

    @Override
    public void onResult(HttpResult result)
            throws Exception
    {
        // onCompleted follows straight after onNext, so the stream ends after this single value.
        this.callback.onNext(result.getValue("brandList"));
        this.callback.onCompleted();
    }

    BrandListSubscriber(BrandListOnSubscribe owner, Context context, boolean showLoading, Subscriber callback)
    {
        super(context, showLoading);
        this.owner = owner;
        this.callback = callback;
    }
}
