/*
 * Turns the guider's brand-list HTTP response into a single string for the Rx subscriber made by
 * BrandListOnSubscribe; a failed result instead switches the shared activity to position 1.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ErrorInfo;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class BrandListCallback extends HttpCallback {

    final BrandListOnSubscribe fetcher;
    final Subscriber subscriber;

    BrandListCallback(BrandListOnSubscribe fetcher, Context context,
                      boolean showProgress, boolean enableToastError, Subscriber subscriber) {
        super(context, showProgress, enableToastError);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    @Override
    public void onResult(HttpResult jsonObject) throws Exception {
        // Emits the raw "brandList" field as one string and then completes, so each successful
        // response yields one value.
        subscriber.onNext(jsonObject.getString("brandList"));
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult methodResult) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setType(2);
        errorInfo.setMessage(methodResult.getMessage());
        // Reports failure by switching the activity reached through fetcher.repository to position
        // 1, not through the subscriber.
        fetcher.repository.activity.selectPosition(1);
    }
}
