/*
 * Turns the recommendation-update HTTP callback into RxJava events. An error status reaches the
 * subscriber as a RuntimeException with the code. A result emits its getResult() payload once and
 * completes, so the Observable from updateRecommend ends after one value or one error.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsCategorySubscriber extends HttpCallback {
    final GoodsCategoryOnSubscribe owner;
    final Subscriber callback;

    @Override
    public void onError(int statusCode)
    {
        this.callback.onError(new RuntimeException("HTTP status " + statusCode));
    }

    @Override
    public void onResult(HttpResult result)
    {
        this.callback.onNext(result.getResult());
        this.callback.onCompleted();
    }

    GoodsCategorySubscriber(GoodsCategoryOnSubscribe owner, Context context, boolean showLoading, Subscriber callback) {
        super(context, showLoading);
        this.owner = owner;
        this.callback = callback;
    }
}
