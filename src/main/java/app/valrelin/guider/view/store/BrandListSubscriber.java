package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class BrandListSubscriber extends HttpCallback {
    final BrandListOnSubscribe owner;
    final Subscriber callback;

    @Override
    public void onError(int pStatusCode)
    {
        this.callback.onError(new RuntimeException("HTTP status " + pStatusCode));
    }

    @Override
    public void onResult(HttpResult pResult)
            throws Exception
    {
        // Only the "brandList" value is emitted, not the whole result, and then the stream
        // completes.
        this.callback.onNext(pResult.getValue("brandList"));
        this.callback.onCompleted();
    }

    BrandListSubscriber(BrandListOnSubscribe owner, Context pContext, boolean pIsShowProgress, Subscriber callback)
    {
        super(pContext, pIsShowProgress);
        this.owner = owner;
        this.callback = callback;
    }
}
