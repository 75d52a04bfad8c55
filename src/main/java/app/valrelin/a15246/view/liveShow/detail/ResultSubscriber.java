package app.valrelin.a15246.view.liveShow.detail;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

/**
 * Reports the int given at construction to the view; the HttpResult content is not read.
 */
class ResultSubscriber extends RequestSubscriber {
    final LiveTaskDetailPresenter presenter;

    final int value;

    ResultSubscriber(LiveTaskDetailPresenter presenter, BaseView baseView, int value) {
        super(baseView);
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void _onNext(Object t) {
        showResult((HttpResult) t);
    }

    @Override
    public void _onError(Throwable e) {

    }

    /**
     * Every successful result gives the same value, so one instance serves one action.
     */
    public void showResult(HttpResult result) {
        presenter.getView().onActionResult(value);
    }
}
