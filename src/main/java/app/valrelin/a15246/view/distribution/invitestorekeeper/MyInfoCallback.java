/*
 * Bridges a callback-style HTTP request into an Rx subscriber. A success parses the data into a
 * MyInfoBean and emits it once, then completes the stream. Both error paths end the stream with a
 * Throwable.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.content.Context;

import app.valrelin.a15246.model.javabean.guider.MyInfoBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class MyInfoCallback extends HttpCallback {
    final MyInfoFetcher parent;
    final Subscriber subscriber;

    MyInfoCallback(MyInfoFetcher parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        MyInfoBean bean = JsonHelper.getInstance().fromJson(result.getData(), MyInfoBean.class);
        // onNext has to come before onCompleted, because the Rx contract allows no items after
        // completion.
        subscriber.onNext(bean);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        // The status code becomes the message, so code 404 gives "Request failed with code 404".
        subscriber.onError(new Throwable("Request failed with code " + code));
    }

    @Override
    public void onError(HttpResult result) {
        super.onError(result);
        subscriber.onError(new Throwable(result.getErrorMessage()));
    }
}
