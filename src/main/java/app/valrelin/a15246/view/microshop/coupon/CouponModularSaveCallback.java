/*
 * Handles the response to updating a coupon module, a request sent by updateCouponModular. Success
 * parses the result into a CouponModularBean for onModularLoaded; failure calls showLoadError.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class CouponModularSaveCallback extends HttpCallback {

    private final CouponModularPresenter presenter;

    CouponModularSaveCallback(CouponModularPresenter presenter, Context context, boolean showProgressDialog) {
        super(context, showProgressDialog);
        this.presenter = presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        CouponModularBean couponModularBean = JsonHelper.getInstance().fromJson(result.getResult(), CouponModularBean.class);

        // Despite the class name, success and failure go to the load pair of view methods, not the
        // save pair.
        presenter.getView().onModularLoaded(couponModularBean);
    }

    @Override
    public void onError(int statusCode) {
        // Only the HttpResult overload runs the superclass handler before reporting.
        presenter.getView().showLoadError();
    }

    @Override
    public void onError(HttpResult errorResult) {
        super.onError(errorResult);
        presenter.getView().showLoadError();

    }
}
