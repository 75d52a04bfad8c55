/*
 * Hands the request's outcome to the list view. A response goes to showGoods with the refresh flag
 * given at construction, and an error's message goes to showError. The view is fetched from the
 * presenter each time a signal arrives.
 */
package app.valrelin.a15246.view.product;

import app.valrelin.a15246.model.javabean.customized.GoodsBeanResponse;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class GoodsSubscriber extends RequestSubscriber {
    final GoodsMorePresenter presenter;
    final boolean refresh;

    GoodsSubscriber(GoodsMorePresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;

    }

    @Override
    public void _onNext(Object o) {
        showResponse((GoodsBeanResponse) o);
    }

    public void showResponse(GoodsBeanResponse response) {
        presenter.getView().showGoods(refresh, response);
    }

    @Override
    public void _onError(Throwable e) {
        presenter.getView().showError(e.getMessage());

    }
}
