package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsCategorySubscriber extends HttpCallback {
    final GoodsCategoryOnSubscribe owner;
    final Subscriber callback;

    @Override
    public void onError(int pStatusCode)
    {
        this.callback.onError(new RuntimeException("HTTP status " + pStatusCode));
    }

    @Override
    public void onResult(HttpResult pResult)
    {
        // Emits the whole result string once, then completes the stream.
        this.callback.onNext(pResult.getResult());
        this.callback.onCompleted();
    }

    GoodsCategorySubscriber(GoodsCategoryOnSubscribe owner, Context pContext, boolean pIsShowProgress, Subscriber callback) {
        super(pContext, pIsShowProgress);
        this.owner = owner;
        this.callback = callback;
    }
}
