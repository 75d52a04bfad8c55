package app.valrelin.a15246.view.message;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.utils.json.JsonParser;
import com.sylarix.module.callback.ResponseInfo;
import com.sylarix.module.callback.StandardCallback;

import rx.Subscriber;

/**
 * Passes the customer lookup into the subscriber as one onNext, then onCompleted.
 */
class CustomerLookupCallback extends StandardCallback {
    final ConversationCustomerAction parent;
    final Subscriber subscriber;

    CustomerLookupCallback(ConversationCustomerAction action, Context context, boolean showDialog, boolean cancelable, Subscriber mSubscriber) {
        super(context, showDialog, cancelable);
        this.parent = action;
        this.subscriber = mSubscriber;
    }

    @Override
    public void onResult(ResponseInfo responseInfo) throws Exception {
        CustomerBean customerBean = JsonParser.getInstance().fromJson(responseInfo.getResult(), CustomerBean.class);
        subscriber.onNext(parent.parent.presenter.fillConversationBean(customerBean, parent.conversation));
        subscriber.onCompleted();
    }

    @Override
    public void onError(int rawStatus) {
        // A status failure emits null instead of onError, so downstream code must accept a null
        // bean.
        subscriber.onNext(null);
        subscriber.onCompleted();
    }

    @Override
    public void onError(ResponseInfo errorInfo) {
        // This error path gets only the base handling. The subscriber receives no event from it.
        super.onError(errorInfo);
    }
}
