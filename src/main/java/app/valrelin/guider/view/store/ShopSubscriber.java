/*
 * Shows a loaded MyShopBean on the presenter's view, passing along the refresh flag given at
 * construction, then advances the presenter's page counter.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.model.javabean.store.MyShopBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class ShopSubscriber extends RequestSubscriber {
    final boolean refresh;
    final GoodsCategoryPresenter presenter;
    
    ShopSubscriber(GoodsCategoryPresenter presenter, BaseView view, boolean refresh) {
        super(view);
        this.presenter = presenter;
        this.refresh = refresh;
    }
    
    @Override
    public void _onError(Throwable e) {
    }
    
    @Override
    public void _onNext(Object myShopBean) {
        showShop((MyShopBean) myShopBean);
    }
    
    public void showShop(MyShopBean shopBean) {
        presenter.getView().showShop(refresh, shopBean);
        // The page is advanced only after a successful result, and only after the view has been
        // updated.
        presenter.addPage();
    }
}
