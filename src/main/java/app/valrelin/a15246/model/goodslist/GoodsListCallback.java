/*
 * Converts a goods-list HTTP response into the JSON text of its item array for the subscriber made
 * by GoodsListOnSubscribe, and stores the reported total on the shared GoodsListRepository.
 */
package app.valrelin.a15246.model.goodslist;

import android.content.Context;

import com.sylarix.androidframe.common.javabean.ErrorInfo;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class GoodsListCallback extends HttpCallback {

    final GoodsListOnSubscribe fetcher;
    final Subscriber subscriber;

    GoodsListCallback(GoodsListOnSubscribe fetcher, Context context, boolean showProgress, boolean enableToastError, Subscriber subscriber) {
        super(context, showProgress, enableToastError);
        this.fetcher = fetcher;
        this.subscriber = subscriber;
    }

    @Override
    public void onError(int headerStatus) {

    }

    @Override
    public void onResult(HttpResult jsonObject) throws Exception {
        // Stored before onNext, so code reading getTotal while handling the emitted list already
        // sees this page's total.
        fetcher.repository.total = jsonObject.getInt("total");
        // Mode 0 used the product-list request, read under "list"; other modes used the coupon
        // request, read under "itemList".
        if (fetcher.mode == 0) {
            subscriber.onNext(jsonObject.getString("list"));
        } else {
            subscriber.onNext(jsonObject.getString("itemList"));
        }
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult methodResult) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setType(1);
        errorInfo.setMessage(methodResult.getMessage());
        // Failure switches the activity to position 0 instead of signalling the subscriber.
        fetcher.repository.activity.selectPosition(0);
    }
}
