package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsPageSubscriber extends HttpCallback {
    final GoodsPageOnSubscribe owner;
    final Subscriber callback;

    @Override
    public void onError(int pStatusCode)
    {
        this.callback.onError(new Exception("HTTP status " + pStatusCode));
    }

    @Override
    public void onResult(HttpResult pResult)
            throws Exception
    {
        // Emits the whole result string once, then completes the stream.
        this.callback.onNext(pResult.getResult());
        this.callback.onCompleted();
    }

    GoodsPageSubscriber(GoodsPageOnSubscribe owner, Context pContext, boolean pIsShowProgress, Subscriber callback)
    {
        super(pContext, pIsShowProgress);
        this.owner = owner;
        this.callback = callback;
    }
}
