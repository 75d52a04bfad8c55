/*
 * Loads invited-customer pages for a View2, paging through the counter it inherits from
 * BasePresenter.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class InvitationCustomerPresenter extends BasePresenter<InvitationCustomerContract.View2> {

    public InvitationCustomerPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadData(final boolean isRefresh) {
        // Resetting before the Observable is built makes InvitationCustomerAction read the first
        // page index on a refresh.
        if (isRefresh) {
            resetPage();
        }

        // mContext must be an RxAppCompatActivity or this cast throws. The subscriber carries
        // isRefresh so the view can tell a reload from a next page.
        Observable.create(new InvitationCustomerAction(this))
                .compose(LifecycleTransformers
                        .bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new InvitationCustomerSubscriber(this,getView(),isRefresh));
    }
}
