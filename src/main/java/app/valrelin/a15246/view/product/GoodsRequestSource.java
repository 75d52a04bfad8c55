/*
 * Runs the goods request when subscribed, asking the API for the module's items at the presenter's
 * current page index and page size. The page index is read at subscription time, and only
 * GoodsResultCallback advances it, on success.
 */
package app.valrelin.a15246.view.product;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customized.GoodsBeanResponse;

import rx.Observable;
import rx.Subscriber;

class GoodsRequestSource implements Observable.OnSubscribe {
    final GoodsMorePresenter presenter;
    final String modularId;

    GoodsRequestSource(GoodsMorePresenter presenter, String modularId) {
        this.presenter = presenter;
        this.modularId = modularId;
    }

    @Override
    public void call(Object o) {
        fetchGoods((Subscriber) o);
    }

    public void fetchGoods(Subscriber<? super GoodsBeanResponse> subscriber) {
        // The true argument asks the callback to show a progress dialog while the request runs.
        GuiderApi.getInstance().getGuiderModularItemList(modularId, presenter.getIndexPage(), presenter.getPageSize(), new GoodsResultCallback(this,presenter.mContext,true,subscriber));
    }

}
