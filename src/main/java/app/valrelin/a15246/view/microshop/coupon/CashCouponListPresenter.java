/*
 * Requests pages of the cached guider's cash coupons and reports them to a CouponChoiceView
 * through CashCouponListCallback, which moves the page on after each success.
 */
package app.valrelin.a15246.view.microshop.coupon;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

/**
 * 现金券列表
 */
public class CashCouponListPresenter extends BasePresenter<CouponChoiceContract.CouponChoiceView> {


    public CashCouponListPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    /**
     * clearData resets paging before the request and is passed to the callback as its refresh
     * flag; selectedCouponIds is forwarded as given. A progress dialog is requested for every
     * load.
     */
    public void loadCashCoupons(boolean clearData, String selectedCouponIds) {
        if (clearData) {
            resetPage();
        }
        GuiderApi.getInstance().getGuiderCouponList(AppPrefs.cachedGuider.getGuiderId(), 0, getIndexPage(), getPageSize(), selectedCouponIds, new CashCouponListCallback(this, mContext, true, clearData));
    }
}
