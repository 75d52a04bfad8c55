/*
 * Delivers the result of one list request to the presenter's current view. A parsed
 * ProductAnalysisListBean goes to showList with the refresh flag fixed at construction. An error's
 * message goes to showError.
 */
package app.valrelin.a15246.view.analysis;

import app.valrelin.a15246.model.javabean.analysis.ProductAnalysisListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class ProductAnalysisListSubscriber extends RequestSubscriber {
    final ProductAnalysisPresenter presenter;
    final boolean isRefresh;

    ProductAnalysisListSubscriber(ProductAnalysisPresenter presenter, BaseView baseView, boolean isRefresh) {
        super(baseView);

        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void _onNext(Object o) {
        onDataLoaded((ProductAnalysisListBean) o);
    }

    @Override
    public void _onError(Throwable throwable) {
        // For failures from ProductAnalysisListCallback, the message is either the error code as
        // text or the server's message.
        presenter.getView().showError(throwable.getMessage());
    }

    public void onDataLoaded(ProductAnalysisListBean body) {
        presenter.getView().showList(isRefresh, body);
    }
}
