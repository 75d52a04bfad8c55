/*
 * MVP contract for the voucher list view. The view either shows a first page or appends further
 * pages, each call carrying the isRefresh flag, and it can also hide loading or show an error.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.model.javabean.coupon.CashCouponListBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

public interface VouchersContract {
    interface CouponListView extends BaseView {
        void hideLoading();

        void showVouchers(boolean isRefresh, CashCouponListBean couponListBean);

        void appendVouchers(boolean isRefresh, CashCouponListBean cashCouponListBean);

        void showError();
    }
}
