/*
 * Receives the submit response from the stream and tells the presenter's view that saving
 * succeeded. handleResult casts the item to HttpResult and calls onSaveSuccess without reading the
 * result, and errors are ignored.
 */
package app.valrelin.a15246.view.comment;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class ActionSubscriber extends RequestSubscriber {

    final BlackListPresenter presenter;

    ActionSubscriber(BlackListPresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object o) {
        this.handleResult((HttpResult) o);
    }

    public void handleResult(HttpResult result) {
        presenter.getView().onSaveSuccess();
    }

    @Override
    public void _onError(Throwable e) {
    }

}
