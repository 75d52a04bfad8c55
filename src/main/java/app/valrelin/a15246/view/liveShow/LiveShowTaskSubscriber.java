/*
 * Final stage of LiveShowPresenter.loadTasks: casts the emitted result to LiveShowTaskRespose and
 * passes it to the view's showTasks with the refresh flag captured at subscription.
 */
package app.valrelin.a15246.view.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveShowTaskRespose;

import com.sylarix.androidframe.common.prompt.ErrorPrompt;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class LiveShowTaskSubscriber extends RequestSubscriber {

    final LiveShowPresenter presenter;
    final boolean refresh;

    LiveShowTaskSubscriber(LiveShowPresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object result) {
        showTasks((LiveShowTaskRespose) result);
    }

    public void showTasks(LiveShowTaskRespose bean) {
        presenter.getView().showTasks(refresh, bean);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showError();
        // Unlike the history subscriber, a failed task load also shows a generic error prompt in
        // the presenter's context.
        ErrorPrompt.show(presenter.mContext);
    }
}
