/*
 * Turns each Conversation into a lazy Observable of CustomerBean. The lookup in
 * ConversationCustomerAction runs only on subscription, and it reaches the presenter's context and
 * fillConversationBean through this object.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import io.rong.imlib.model.Conversation;

import rx.Observable;
import rx.functions.Func1;

class ConversationCustomerFunc implements Func1 {
    final MessageListPresenter presenter;

    ConversationCustomerFunc(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object call(Object obj) {
        return toCustomerObservable((Conversation) obj);
    }

    public Observable<CustomerBean> toCustomerObservable(Conversation conversation) {
        // Observable.create defers all work until subscribe, so each subscription starts a fresh
        // lookup.
        return Observable.create(new ConversationCustomerAction(this, conversation));
    }
}
