/*
 * Loads WxSmall customer pages. loadCustomers resets paging when refresh is true, then subscribes
 * a WxSmallRequestSubscriber to an observable whose WxSmallRequestOnSubscribe source issues the
 * request.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class WxSmallCustomerPresenter extends BasePresenter<WxSmallCustomerContract.WxSmallCustomerView> {
    public WxSmallCustomerPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    public void loadCustomers(boolean refresh, int state) {
        if(refresh){
            // Runs before the observable is built, because the source reads the page index when it
            // is subscribed.
            resetPage();
        }
        // mContext must be an RxAppCompatActivity or the cast fails; the transformer ties the
        // subscription to that activity's lifecycle.
        Observable.unsafeCreate(new WxSmallRequestOnSubscribe(this, state))
            .compose(LifecycleTransformers.bindActivity(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext)))
            .subscribe(new WxSmallRequestSubscriber(this, getView(), refresh));
    }

}
