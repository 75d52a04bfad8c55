/*
 * Receives the head-image upload stream and forwards it to the presenter's View2. The HttpResult
 * goes to showShareResult and failures go to showShareResultError with the Throwable's message.
 */
package app.valrelin.a15246.view.homepage.fcyshare;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;
import com.sylarix.module.http.HttpResult;

class ShareResultSubscriber extends RequestSubscriber {

    final ShareMiniAppPresenter presenter;

    ShareResultSubscriber(ShareMiniAppPresenter presenter, BaseView baseView) {
        super(baseView);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object object) {
        // The cast relies on the upload stream emitting HttpResult items.
        final HttpResult result = (HttpResult) object;
        handleResult(result);
    }

    public void handleResult(HttpResult result) {
        presenter.getView().showShareResult(result);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showShareResultError(e.getMessage());
    }
}
