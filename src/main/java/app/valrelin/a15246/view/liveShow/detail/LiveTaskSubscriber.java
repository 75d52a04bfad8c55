/*
 * Receives the parsed LiveTaskBean from a request chain and hands it to the presenter's view
 * through onTaskLoaded.
 */
package app.valrelin.a15246.view.liveShow.detail;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class LiveTaskSubscriber extends RequestSubscriber {
    final LiveTaskDetailPresenter presenter;

    LiveTaskSubscriber(LiveTaskDetailPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object t) {
        // Every emitted item must be a LiveTaskBean, or this cast throws a ClassCastException.
        showTask((LiveTaskBean) t);
    }

    @Override
    public void _onError(Throwable e) {
    }

    public void showTask(LiveTaskBean bean) {
        presenter.getView().onTaskLoaded(bean);
    }
}
