/*
 * Delivers a shop-goods page to the view and tracks paging. Success advances the presenter's page
 * and shows the page with the stored refresh flag. Failure shows the error message and then calls
 * showShopGoods with null, so the view gets a showShopGoods call on both paths.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class GoodsSelectShopGoodsSubscriber extends RequestSubscriber {

  final GoodsSelectPresenterImpl presenter;

  final boolean refresh;

  GoodsSelectShopGoodsSubscriber(GoodsSelectPresenterImpl goodsSelectPresenterImpl, BaseView baseView,
      boolean refresh) {
    super(baseView);
    this.presenter = goodsSelectPresenterImpl;
    this.refresh = refresh;
  }

  @Override
  public void _onNext(Object obj) {
    showShopGoods((MyShopBean) obj);
  }

  public void showShopGoods(MyShopBean myShopBean) {
    // The page advances only on success, so after a failed request the next load asks for the same
    // page again.
    this.presenter.addPage();
    presenter.getView().showShopGoods(this.refresh, myShopBean);
  }

  @Override
  public void _onError(Throwable throwable) {
    presenter.getView().showToast(throwable.getMessage());
    presenter.getView().showShopGoods(refresh, null);
  }
}
