/*
 * Final stage of LiveShowPresenter.loadHistory: casts the emitted result to
 * LiveShowHistoryResponse and hands it to the view's showHistory along with the refresh flag
 * captured at subscription; on error it calls showError.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowHistoryResponse;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class LiveShowHistorySubscriber extends RequestSubscriber {

    final LiveShowPresenter presenter;
    /**
     * Passed unchanged to showHistory so the view can tell whether this page began at a reset page
     * index.
     */
    final boolean refresh;

    LiveShowHistorySubscriber(LiveShowPresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object result) {
        showHistory((LiveShowHistoryResponse) result);
    }

    public void showHistory(LiveShowHistoryResponse result) {
        presenter.getView().showHistory(refresh, result);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showError();
    }
}
