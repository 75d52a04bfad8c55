/*
 * Reports a finished request to the presenter's view. For each emitted HttpResult it calls
 * onActionResult with the action code stored at construction.
 */
package app.valrelin.a15246.view.liveShow.detail;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class ResultSubscriber extends RequestSubscriber {
    final LiveTaskDetailPresenter presenter;

    final int action;

    ResultSubscriber(LiveTaskDetailPresenter presenter, BaseView baseView, int action) {
        super(baseView);
        this.presenter = presenter;
        this.action = action;
    }

    @Override
    public void _onNext(Object t) {
        // The cast needs an HttpResult. showResult then ignores the result's contents and sends
        // only the action.
        showResult((HttpResult) t);
    }

    @Override
    public void _onError(Throwable e) {

    }

    /**
     * Every successful result reports the same action, so one instance serves one action.
     */
    public void showResult(HttpResult result) {
        presenter.getView().onActionResult(action);
    }
}
