/*
 * Feeds the goods-page HTTP callback into RxJava. A failure status becomes onError with a plain
 * Exception naming the code. A result emits its full getResult() payload before completing, so
 * each request yields one value or one error.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsPageSubscriber extends HttpCallback {
    final GoodsPageOnSubscribe owner;
    final Subscriber callback;

    @Override
    public void onError(int statusCode)
    {
        this.callback.onError(new Exception("HTTP status " + statusCode));
    }

    @Override
    public void onResult(HttpResult result)
            throws Exception
    {
        this.callback.onNext(result.getResult());
        this.callback.onCompleted();
    }

    GoodsPageSubscriber(GoodsPageOnSubscribe owner, Context context, boolean showLoading, Subscriber callback)
    {
        super(context, showLoading);
        this.owner = owner;
        this.callback = callback;
    }
}
