package app.valrelin.a15246.view.message;

import app.valrelin.a15246.model.javabean.customer.CustomerBean;

import java.util.List;

import rx.Subscriber;

/**
 * Hands the looked-up customers to the chat list, or tells it the load failed.
 */
class ConversationListSubscriber extends Subscriber<List<CustomerBean>> {
    final MessageListPresenter presenter;

    ConversationListSubscriber(MessageListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(List<CustomerBean> customers) {
        if (presenter.getView() != null) {
            presenter.getView().showConversations(customers);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.getView() != null) {
            presenter.getView().showLoadError();
        }
    }
}
