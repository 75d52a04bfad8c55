/*
 * View contract for the coupon module screen: one success callback and one error callback for each
 * of the three requests made by CouponModularPresenter.
 */
package app.valrelin.a15246.view.microshop.coupon;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

public interface CouponModularContract {

    /**
     * Add, update and fetch each pair a result method with an error method; the callbacks decide
     * which pair each request reaches.
     */
    interface View2 extends MvpView {
        void onModularLoaded(CouponModularBean result);
        void onModularAdded(CouponModularBean result);
        void onModularFetched(CouponModularBean result);

        void showLoadError();
        void showSaveError();
        void showFetchError();
    }
}
