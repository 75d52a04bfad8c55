/*
 * For offline orders, a successful response advances the presenter's page counter. The data is
 * then parsed into an `OrderOfflineListBean`, emitted once, and followed by completion. A failure
 * becomes an error.
 */
package app.valrelin.view.order;

import android.content.Context;

import app.valrelin.a15246.model.javabean.order.OrderOfflineListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

/**
 * Connects the HttpCallback result for offline orders to the Rx subscriber.
 */
class OfflineOrderListRequestCallback extends HttpCallback {
    final OfflineOrderListOnSubscribe owner;
    final Subscriber subscriber;

    OfflineOrderListRequestCallback(OfflineOrderListOnSubscribe owner, Context context, Subscriber subscriber) {
        super(context);
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Advancing here means the next non-refresh load asks for the following page.
        owner.presenter.addPage();
        OrderOfflineListBean listBean = JsonHelper.getInstance().fromJson(result.getData(), OrderOfflineListBean.class);
        subscriber.onNext(listBean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        // The HTTP code is not passed on. The subscriber only learns that the request failed.
        subscriber.onError(new Throwable());
    }
}
