/*
 * Passes a loaded WxSmallRequest to the presenter's view with this subscriber's refresh flag. On
 * error it passes the throwable's message to showErrorMessage.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.model.javabean.customerDevelop.WxSmallRequest;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class WxSmallRequestSubscriber extends RequestSubscriber {
    final boolean refresh;
    final WxSmallCustomerPresenter presenter;

    WxSmallRequestSubscriber(WxSmallCustomerPresenter wxSmallCustomerPresenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = wxSmallCustomerPresenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object o) {
        showRequest((WxSmallRequest)o);
    }

    @Override
    public void _onError(Throwable e) {
        // The message is null after a status-code error, since WxSmallRequestCallback then creates
        // a Throwable without one.
        presenter.getView().showErrorMessage(refresh, e.getMessage());
    }

    public void showRequest(WxSmallRequest data) {
        presenter.getView().showRequest(refresh, data);
    }
}
