/*
 * Receives the parsed sales page at the end of the sales stream and forwards it to the view with
 * the refresh flag the load started with. Any error goes to the view's showError.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import app.valrelin.a15246.model.javabean.distribution.DistributionSalesRequest;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class SalesDataCallback extends RequestSubscriber {
    final SalesDataPresenter presenter;
    final boolean refresh;

    SalesDataCallback(SalesDataPresenter presenter, BaseView baseView, boolean refresh) {
        super(baseView);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void _onNext(Object object) {
        showRequest((DistributionSalesRequest) object);
    }


    public void showRequest(DistributionSalesRequest request) {
        presenter.getView().showSalesData(refresh, request);
        // The page advances only after the view has shown a successful result, so a failed load
        // requests the same page next time.
        presenter.addPage();
    }

    @Override
    public void _onError(Throwable throwable) {
        presenter.getView().showError();
    }
}
