/*
 * Adapts an HttpCallback to an RxJava 1 Subscriber. A successful result's data is parsed by
 * JsonHelper into a CustomerLabelListBean, emitted once, and then the stream completes. Context
 * and showLoading go to the HttpCallback base.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class CustomerLabelListCallback extends HttpCallback {
    final CustomerLabelListFetcher parent;
    final rx.Subscriber callback;

    CustomerLabelListCallback(CustomerLabelListFetcher parentFetcher, Context context, boolean showLoading, rx.Subscriber subscriber) {
        super(context, showLoading);
        parent = parentFetcher;
        callback = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        CustomerLabelListBean bean = JsonHelper.getInstance().fromJson(result.getData(), CustomerLabelListBean.class);
        callback.onNext(bean);
        callback.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The status code becomes the Throwable's message: a 500 reaches the subscriber as a
        // Throwable whose message is "500".
        callback.onError(new Throwable(String.valueOf(statusCode)));
    }
}
