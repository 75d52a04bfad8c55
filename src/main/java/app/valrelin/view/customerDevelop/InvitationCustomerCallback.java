/*
 * Turns the HTTP result of the invited-customer request into Rx events for the subscriber that
 * InvitationCustomerAction passed in.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import app.valrelin.a15246.model.javabean.MyInvitationCustomerListBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class InvitationCustomerCallback extends HttpCallback {
    final InvitationCustomerAction parent;
    final Subscriber subscriber;

    InvitationCustomerCallback(InvitationCustomerAction parent, Context context, Subscriber subscriber) {
        super(context);
        this.parent = parent;
        this.subscriber = subscriber;
    }

    @Override
    public void onResult(HttpResult result) {
        // The page counter advances before the body is parsed, so the presenter's next non-refresh
        // loadData asks for the following page; a refresh resets the counter first.
        parent.presenter.addPage();
        MyInvitationCustomerListBean orderList = JsonHelper.getInstance().fromJson(result.getResult(),MyInvitationCustomerListBean.class);

        subscriber.onNext(orderList);
        subscriber.onCompleted();
    }

    @Override
    public void onError(int code) {
        // A failure with a response code reaches the subscriber as a Throwable with no message,
        // which InvitationCustomerSubscriber turns into showLoadError.
        subscriber.onError(new Throwable());
    }
}
