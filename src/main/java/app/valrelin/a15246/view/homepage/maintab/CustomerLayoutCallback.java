/*
 * Bridges the HTTP callback for the layout-type request into an Rx subscriber. A successful result
 * is parsed from JSON into a CustomerLayoutTypeBean, emitted once and the stream completed, while
 * either error form ends the stream with a Throwable.
 */
package app.valrelin.a15246.view.homepage.maintab;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customized.CustomerLayoutTypeBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import rx.Subscriber;

class CustomerLayoutCallback extends HttpCallback {

    final CustomerLayoutOnSubscribe parent;
    final Subscriber subscriber;

    CustomerLayoutCallback(CustomerLayoutOnSubscribe parent, Context context, boolean isShowLoading, boolean isShowErrorInfo, Subscriber subscriber) {
        super(context, isShowLoading, isShowErrorInfo);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult response) {
        CustomerLayoutTypeBean layout = JsonHelper.getInstance().fromJson(response.getResult(), CustomerLayoutTypeBean.class);
        // onNext comes before onCompleted, and flatMap downstream starts the template-tab request
        // on this emission.
        subscriber.onNext(layout);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int statusCode) {
        // The numeric status becomes the Throwable message, e.g. 500 gives "500".
        subscriber.onError(new Throwable(String.valueOf(statusCode)));
    }

    @Override
    public void onError(HttpResult response) {
        subscriber.onError(new Throwable(response.getMessage()));
    }

}
