/*
 * Passes the loaded MicroShopBean, which may be null, to the view's showMicroShop. On failure it
 * shows the error state first and then a toast with the throwable's message, such as a status
 * code.
 */
package app.valrelin.a15246.view.microshop.decorate;

import app.valrelin.a15246.model.javabean.storeDecorate.MicroShopBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;
import com.sylarix.androidframe.transformer.RequestSubscriber;

class MicroShopSubscriber extends RequestSubscriber {
    final DecoratePresenter presenter;

    MicroShopSubscriber(DecoratePresenter presenter, BaseView view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void _onNext(Object value) {
        MicroShopBean microShop = (MicroShopBean) value;
        showMicroShop(microShop);
    }

    public void showMicroShop(MicroShopBean microShop) {
        presenter.getView().showMicroShop(microShop);
    }

    @Override
    public void _onError(Throwable throwable) {
        //微店数据网络失败
        presenter.getView().showMicroShopError();
        //显示错误信息
        presenter.getView().showToast(throwable.getMessage());
    }
}
