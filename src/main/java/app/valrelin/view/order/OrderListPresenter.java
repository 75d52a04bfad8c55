/*
 * Drives paged loading of a customer's online and offline order lists. Each load optionally resets
 * the page counter, then creates an Observable whose `OnSubscribe` issues the HTTP request. The
 * stream is bound to the activity's lifecycle and subscribed with a subscriber that reports to the
 * view. Both lists share this presenter's single page counter.
 */
package app.valrelin.view.order;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * Description  :销售记录列表presenter
 */

public class OrderListPresenter extends BasePresenter<OrderListContract.OrderListView> {

    public OrderListPresenter(Context context) {
        super(context);
    }

    public void loadOrderList(boolean isRefresh, final int customerId) {
        // The reset must come before subscribing, since the request reads `getIndexPage` at
        // subscribe time.
        if (isRefresh) {
            resetPage();
        }
        // `mContext` is cast to `RxAppCompatActivity`, so the presenter must be built with such an
        // activity. Lifecycle binding ends the stream together with that activity.
        Observable.create(new OrderListOnSubscribe(this, customerId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new OrderListSubscriber(this, getView(), isRefresh));

    }

    /**
     * The guider and customer ids are passed on to the offline request.
     */
    public void loadOfflineOrderList(boolean isRefresh, final int guiderId, int customerId) {
        if (isRefresh) {
            resetPage();
        }
        Observable.create(new OfflineOrderListOnSubscribe(this,guiderId,customerId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new OfflineOrderListSubscriber(this, getView(), isRefresh));
    }

    @Override
    public void destroy() {

    }
}
