/*
 * Handles the response to one cash coupon page request for CashCouponListPresenter. On success it
 * parses the couponList field into beans, calls addPage on the presenter and hands the refresh
 * flag, total and list to the view. On either error path it tells the view the load failed and
 * then reports an empty load.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;

import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import java.util.List;

class CashCouponListCallback extends HttpCallback {

    private final CashCouponListPresenter presenter;
    /**
     * True when the request restarted paging; passed back unchanged to onCouponsLoaded.
     */
    private final boolean refresh;

    CashCouponListCallback(CashCouponListPresenter presenter, Context context, boolean showProgressDialog, boolean refresh) {
        super(context, showProgressDialog);
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        List<CashCouponBean> couponList = JsonHelper.getInstance().fromJsonList(result.getString("couponList"), CashCouponBean.class);
        // addPage runs only here, so a failed request leaves the page index where it was and a
        // retry asks for the same page.
        presenter.addPage();

        presenter.getView().onCouponsLoaded(refresh, result.getTotal(), couponList);
    }

    @Override
    public void onError(int statusCode) {
        // Unlike the HttpResult overload, this one skips the superclass handler.
        presenter.getView().onCouponDataFail();
        presenter.getView().onCouponsLoaded(refresh, 0, null);
    }

    @Override
    public void onError(HttpResult errorResult) {
        super.onError(errorResult);
        presenter.getView().onCouponDataFail();
        // Failure still calls onCouponsLoaded, with total 0 and a null list, after onCouponDataFail.
        presenter.getView().onCouponsLoaded(refresh, 0, null);
    }
}
