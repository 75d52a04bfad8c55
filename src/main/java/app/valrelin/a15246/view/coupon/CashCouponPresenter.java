/*
 * Drives the coupon list screen through four network actions, each wrapped in an Observable whose
 * OnSubscribe performs the request and whose subscriber updates the view. The two paged loads
 * share the base presenter's page counter: a refresh resets it before the request, and each
 * successful reply advances it through addPage. Every chain is bound to the activity lifecycle,
 * which requires the context to be an RxAppCompatActivity.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * 现金券列表
 */
public class CashCouponPresenter extends BasePresenter<VouchersContract.CouponListView> {

    public CashCouponPresenter(Context context) {
        super(context);
    }

    /**
     * refresh true resets the page counter first; false continues from the page left by the last
     * successful load.
     */
    public void loadCashCoupons(boolean refresh, int type, String couponId) {
        if (refresh) {
            resetPage();
        }
        // The cast throws ClassCastException if the presenter was built with a context that is not
        // an RxAppCompatActivity.
        Observable.create(new CashCouponListOnSubscribe(this, type, couponId)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)).subscribe(new CashCouponListSubscriber(this, getView(), refresh));
    }

    /**
     * Shares the page counter with loadCashCoupons, so mixing the two calls without a refresh
     * continues from the page the other one reached.
     */
    public void searchCashCoupons(boolean refresh, String customerId, int type) {
        if (refresh) {
            resetPage();
        }
        Observable.create(new CashCouponSearchOnSubscribe(this, customerId, type)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)).subscribe(new CashCouponMoreSubscriber(this, getView(), refresh));
    }

    public void changeCouponStatus(String couponId, int status) {
        Observable.create(new CouponStatusOnSubscribe(this, couponId, status)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)).subscribe(new OperationSubscriber(this, getView()));
    }

    public void sendGroupMessage(String content, String sendType, String toUsers, int couponId) {
        Observable.create(new GroupSendOnSubscribe(this, content, sendType, toUsers, couponId)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)).subscribe(new GroupSendSubscriber(this, getView()));
    }

    @Override
    public void destroy() {

    }

}
