/*
 * Resolves a chat conversation into a CustomerBean and hands it to an RxJava subscriber. If the
 * target id contains "ldy_", the marker is stripped and GuiderApi fetches the customer's details,
 * with CustomerLookupCallback emitting the result later. Any other id is treated as a visitor, and
 * a bean is built and emitted at once. In both paths the presenter's fillConversationBean merges
 * conversation data into the bean before it is emitted.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import com.sylarix.androidframe.common.text.StringUtils;

import io.rong.imlib.model.Conversation;

import rx.Observable;
import rx.Subscriber;

class ConversationCustomerAction implements Observable.OnSubscribe {
    final ConversationCustomerFunc parent;
    final Conversation conversation;

    ConversationCustomerAction(ConversationCustomerFunc parent, Conversation conversation) {
        this.parent = parent;
        this.conversation = conversation;
    }

    @Override
    public void call(Object obj) {
        // The raw cast matches the untyped OnSubscribe that this class implements; the subscriber
        // is expected to accept CustomerBean values.
        subscribeCustomer((Subscriber)obj);
    }

    public void subscribeCustomer(Subscriber<? super CustomerBean> mSubscriber) {
        // With a null conversation nothing is emitted and onCompleted is never called, so the
        // subscriber gets no terminal event.
        if (conversation != null) {
            // An empty or null target id becomes "", so the contains and length checks below
            // cannot throw.
            String targetId = StringUtils.isEmpty(conversation.getTargetId()) ? "" : conversation.getTargetId();
            if (targetId.contains("ldy_")) {
                GuiderApi.getInstance()
                         .getGuiderCustomerDetailInfo(AppPrefs.cachedGuider.getGuiderId(),
                                 targetId.contains("ldy_") ? targetId.replace("ldy_", "") : targetId,
                                 new CustomerLookupCallback(this, parent.presenter.context, false, false, mSubscriber));
            } else {
                CustomerBean bean = new CustomerBean();
                // The prefix needs at least eight characters: "abcdefgh123" gives the nickname
                // "游客abcdefgh", while "abc" gives just "游客".
                if (targetId.length() >= 8) {
                    bean.setNickName("游客" + targetId.substring(0, 8));
                } else {
                    bean.setNickName("游客");
                }
                mSubscriber.onNext(parent.presenter.fillConversationBean(bean, conversation));
                mSubscriber.onCompleted();
            }
        }
    }
}
