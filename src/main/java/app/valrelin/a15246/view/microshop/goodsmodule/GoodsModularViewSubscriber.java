/*
 * Delivers the result of GoodsModularPresenter.addModular to the presenter's view. The emitted
 * value is cast to GoodsModularBean and passed to showModular, and an error's message is shown as
 * a toast.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import app.valrelin.a15246.model.javabean.storeDecorate.GoodsModularBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class GoodsModularViewSubscriber extends RequestSubscriber {
    final GoodsModularPresenter presenter;

    GoodsModularViewSubscriber(GoodsModularPresenter goodsModularPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = goodsModularPresenter;
    }

    @Override
    public void _onNext(Object value) {
        // A value of any other type fails this cast with ClassCastException.
        showGoodsModular((GoodsModularBean) value);
    }

    public void showGoodsModular(GoodsModularBean goodsModularBean) {
        this.presenter.getView().showModular(goodsModularBean);
    }

    @Override
    public void _onError(Throwable e) {
        this.presenter.getView().showToast(e.getMessage());
    }
}
