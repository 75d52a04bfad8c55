/*
 * Handles the response to loading one coupon module by id. It parses the result JSON into a
 * CouponModularBean and passes it to onModularFetched, or calls showFetchError on failure.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.storeDecorate.CouponModularBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

class CouponModularFetchCallback extends HttpCallback{

    private final CouponModularPresenter presenter;

    CouponModularFetchCallback(CouponModularPresenter presenter, Context context, boolean showProgressDialog) {
        super(context, showProgressDialog);
        this.presenter = presenter;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The whole result payload is parsed as a single bean, unlike the list callback, which
        // reads a named field.
        CouponModularBean couponModularBean = JsonHelper.getInstance().fromJson(result.getResult(), CouponModularBean.class);
        presenter.getView().onModularFetched(couponModularBean);
    }

    @Override
    public void onError(int statusCode) {
        // Both error overloads end in showFetchError; only the HttpResult overload runs the
        // superclass handler first.
        presenter.getView().showFetchError();
    }

    @Override
    public void onError(HttpResult errorResult) {
        super.onError(errorResult);
        presenter.getView().showFetchError();
    }
}
