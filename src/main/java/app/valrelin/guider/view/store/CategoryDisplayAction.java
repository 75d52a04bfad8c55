/*
 * Casts an untyped RxJava value to a GoodsCategoryBean and hands it to the presenter's view via
 * showCategories, matching what CategoryJsonParser produces.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import rx.functions.Action1;

class CategoryDisplayAction implements Action1 {
    final GoodsCategoryPresenter presenter;
    
    CategoryDisplayAction(GoodsCategoryPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void call(Object category) {
        showCategory((GoodsCategoryBean) category);
    }
    
    public void showCategory(GoodsCategoryBean category) {
        presenter.getView().showCategories(category);
    }
}
