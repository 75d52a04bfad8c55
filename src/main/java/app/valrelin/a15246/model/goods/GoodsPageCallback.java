/*
 * Receives the HTTP response for one goods page and feeds it into the Rx chain. On success it
 * records the total count on the repository, then emits the raw itemList JSON and completes.
 * Failures skip the chain and go straight to the page listener, along with the number of the page
 * that failed.
 */
package app.valrelin.a15246.model.goods;

import android.content.Context;

import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class GoodsPageCallback extends HttpCallback {
    final GoodsPageOnSubscribe parent;
    final Subscriber subscriber;

    GoodsPageCallback(GoodsPageOnSubscribe parent, Context context, boolean isShowProgress, boolean isShowErrorMsg, Subscriber subscriber){
        super(context, isShowProgress, isShowErrorMsg);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The total is written before onNext, so GoodsListAction further down the chain can read
        // it.
        parent.repository.total = result.getInt("total");
        subscriber.onNext(result.getString("itemList"));
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        parent.listener.onPageError(String.valueOf(statusCode), parent.page);
    }

    @Override
    public void onError(HttpResult httpResponse) {
        com.sylarix.androidframe.common.javabean.ErrorInfo errorMsg = new com.sylarix.androidframe.common.javabean.ErrorInfo();
        errorMsg.setType(1);
        errorMsg.setMessage(httpResponse.getMessage());
        parent.listener.onPageError(httpResponse.getMessage(), parent.page);
    }
}
