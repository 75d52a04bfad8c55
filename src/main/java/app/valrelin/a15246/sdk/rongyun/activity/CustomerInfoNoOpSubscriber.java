/*
 * Subscriber whose _onNext casts each value to HttpResult and passes it to an empty handler, and
 * whose _onError does nothing, so neither outcome changes any state.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class CustomerInfoNoOpSubscriber extends RequestSubscriber {
    final ConversationPresenter presenter;

    CustomerInfoNoOpSubscriber(ConversationPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    public void _onError(Throwable e) {
    }

    public void _onNext(Object response) {
        // A value that is not an HttpResult throws ClassCastException here.
        this.handleCustomerInfo(((HttpResult) response));
    }

    public void handleCustomerInfo(HttpResult response) {
    }
}
