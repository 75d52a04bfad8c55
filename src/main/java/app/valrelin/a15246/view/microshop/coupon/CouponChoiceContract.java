/*
 * Callbacks the coupon-list presenter makes on ChoiceCouponActivity: a loaded page with its
 * refresh flag and result count, or a failure.
 */
package app.valrelin.a15246.view.microshop.coupon;

import app.valrelin.a15246.model.javabean.coupon.CashCouponBean;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import java.util.List;

public interface CouponChoiceContract {

    public interface CouponChoiceView extends BaseView {

        void onCouponsLoaded(boolean onRefresh, int resultsCount, List<CashCouponBean> shopMessages);

        void onCouponDataFail();
    }
}
