/*
 * Receives a parsed brand list as an untyped RxJava value, casts it to a list of GoodsAllBrandBean
 * and passes it to the presenter's view through showBrands.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GoodsAllBrandBean;

import java.util.List;

import rx.functions.Action1;

class BrandListAction implements Action1 {
    final GoodsCategoryPresenter presenter;
    BrandListAction(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void call(Object o) {
        showBrands((List<GoodsAllBrandBean>) o);
    }
    public void showBrands(List<GoodsAllBrandBean> subscriber) {
        presenter.getView().showBrands(subscriber);
    }
}
