/*
 * Receives the module icon list loaded by GoodsModularPresenter.loadModuleIcons. It casts the
 * value to GoodsModuleIconListBean and passes it to the view's showModuleIcons, and on failure it
 * shows the error message as a toast.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModuleIconListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class IconListViewSubscriber extends RequestSubscriber {
    final GoodsModularPresenter presenter;

    IconListViewSubscriber(GoodsModularPresenter goodsModularPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = goodsModularPresenter;
    }

    @Override
    public void _onNext(Object value) {
        showIconList((GoodsModuleIconListBean) value);
    }

    public void showIconList(GoodsModuleIconListBean goodsModuleIconListBean) {
        this.presenter.getView().showModuleIcons(goodsModuleIconListBean);
    }

    @Override
    public void _onError(Throwable e) {
        // A Throwable without a message passes null to showToast.
        this.presenter.getView().showToast(e.getMessage());
    }
}
