/*
 * Receives the category result for GoodsSelectPresenterImpl.loadCategories and hands it to the
 * presenter's view. A failure becomes a toast with the Throwable's message, such as the
 * status-code text that GoodsCategoryCallback sets.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import app.valrelin.a15246.model.javabean.store.GoodsCategoryBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class GoodsSelectCategorySubscriber extends RequestSubscriber {

  final GoodsSelectPresenterImpl presenter;

  GoodsSelectCategorySubscriber(GoodsSelectPresenterImpl presenter, BaseView baseView) {
    super(baseView);
    this.presenter = presenter;
  }

  @Override
  public void _onNext(Object obj) {
    // The raw RequestSubscriber delivers an Object, which is cast to the bean the category request
    // emits.
    showCategories((GoodsCategoryBean) obj);
  }

  public void showCategories(GoodsCategoryBean categoryBean) {
    this.presenter.getView().showCategories(categoryBean);
  }

  @Override
  public void _onError(Throwable throwable) {
    this.presenter.getView().showToast(throwable.getMessage());
  }

}
