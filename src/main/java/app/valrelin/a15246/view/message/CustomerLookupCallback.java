/*
 * HTTP callback that completes the server-side branch of the conversation-to-customer lookup. On
 * success it parses the JSON result into a CustomerBean, fills it from the owning action's
 * conversation through the presenter, then emits it and completes. Both error paths emit null and
 * then complete, so subscribers must accept a null customer.
 */
package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpResult;
import com.sylarix.module.http.HttpCallback;

import rx.Subscriber;

class CustomerLookupCallback extends HttpCallback {
    final ConversationCustomerAction parent;
    final Subscriber subscriber;

    CustomerLookupCallback(ConversationCustomerAction action, Context context, boolean showDialog, boolean cancelable, Subscriber mSubscriber) {
        // The action passes false for both flags, so the lookup shows no progress dialog.
        super(context, showDialog, cancelable);
        this.parent = action;
        this.subscriber = mSubscriber;
    }

    @Override
    public void onResult(HttpResult responseInfo) throws Exception {
        // The raw result string is parsed as JSON into a CustomerBean.
        CustomerBean customerBean = JsonHelper.getInstance().fromJson(responseInfo.getResult(), CustomerBean.class);
        // Reaches the presenter through the action and its func, and the conversation through the
        // action.
        subscriber.onNext(parent.parent.presenter.fillConversationBean(customerBean, parent.conversation));
        subscriber.onCompleted();
    }

    @Override
    public void onError(int rawStatus) {
        // A failed status emits null rather than calling onError, so the stream still ends
        // normally through onCompleted.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    @Override
    public void onError(HttpResult errorInfo) {
        // This error path gets the base handling, then emits null like a status failure.
        super.onError(errorInfo);
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
