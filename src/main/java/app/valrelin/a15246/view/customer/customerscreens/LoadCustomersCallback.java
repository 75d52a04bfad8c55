/*
 * Turns the getCustomerListWithGroupId HTTP reply into an FcyCustomerListBean for the subscriber
 * that LoadCustomersOnSubscribe supplies. The reply's data is parsed from JSON, emitted once and
 * followed by completion. An HTTP failure ends the stream with the code as the error message.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class LoadCustomersCallback extends HttpCallback {
    final LoadCustomersOnSubscribe parent;
    final Subscriber subscriber;

    LoadCustomersCallback(LoadCustomersOnSubscribe parent, Context context, boolean isShowHttpErrorCode, Subscriber subscriber) {
        super(context, isShowHttpErrorCode);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // Parsing runs before onNext, so if fromJson throws, this method calls neither onNext nor
        // onCompleted.
        FcyCustomerListBean bean = JsonHelper.getInstance().fromJson(result.getData(), FcyCustomerListBean.class);
        this.subscriber.onNext(bean);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(int httpCode) {
        this.subscriber.onError(new Throwable(String.valueOf(httpCode)));
    }
}
