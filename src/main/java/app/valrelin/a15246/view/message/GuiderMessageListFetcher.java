/*
 * Fetches one page of guider messages on subscription. It sends the cached guider id with the
 * presenter's page index and size. The response goes through a GuiderMessageListCallback with the
 * dialog and toast enabled.
 */
package app.valrelin.a15246.view.message;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.message.GuiderMsgListRequest;

import rx.Observable;
import rx.Subscriber;

class GuiderMessageListFetcher implements Observable.OnSubscribe {
    final GuiderMessagePresenter presenter;

    GuiderMessageListFetcher(GuiderMessagePresenter presenter) {
        this.presenter = presenter;
    }

    public void fetchMessages(Subscriber<? super GuiderMsgListRequest> subscriber) {
        // Index and size are read at subscription time, so a resetPage made before subscribing
        // takes effect on this request.
        GuiderApi.getInstance()
                .getNewGuiderMessageList(AppPrefs.cachedGuider.getGuiderId(), presenter.getIndexPage(), presenter.getPageSize(),
                        new GuiderMessageListCallback(this, presenter.mContext, true, true, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchMessages((Subscriber<? super GuiderMsgListRequest>) subscriber);
    }

}
