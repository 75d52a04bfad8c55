/*
 * Starts the network work behind the customer screens: three paged list queries (by keyword, by
 * type and unfiltered), a counts query and a mark request. Each one builds an Observable from an
 * Action object, composes it with a lifecycle transformer for the activity, and subscribes a
 * matching Subscriber that reports back through getView(). The Action reads the page index and
 * size from the base presenter at subscribe time.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.FcyCustomerListBean;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

/**
 * Loads customer lists and counts and marks customers. Paging is reset before a refresh load and
 * advanced only after a page arrives.
 */
public class CustomerLossPresenter extends BasePresenter<CustomerLossContract.LossView> {

    /**
     * When true, the list and count loads skip the network and call the view at once with local
     * test data, or with fixed counts of 5 and 5.
     */
    private boolean useTestData = false;
    public CustomerLossPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadSearch(boolean refresh, String keyword) {
        // The reset happens before the Action is subscribed, so a refresh asks for the reset page.
        // A non-refresh call keeps the page as the last successful load left it.
        if (refresh) {
            resetPage();
        }
        if (useTestData) {
            // The test path advances the page itself, just as the subscriber does on success.
            addPage();
            getView().showList(new FcyCustomerListBean().createTest(0), refresh);
        } else {
            // The cast requires mContext to be an RxAppCompatActivity; any other context throws
            // ClassCastException here.
            Observable.unsafeCreate(new SearchAction(this,keyword))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                    .subscribe(new SearchSubscriber(this,getView(),refresh));
        }
    }

    public void loadByType(boolean refresh, int type) {
        if (refresh) {
            resetPage();
        }
        if (useTestData) {
            addPage();
            getView().showList(new FcyCustomerListBean().createTest(1), refresh);
        } else {
            Observable.unsafeCreate(new TypeAction(this,type))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                    .subscribe(new TypeSubscriber(this,getView(),refresh));
        }


    }

    public void loadAll(boolean refresh) {
        if (refresh) {
            resetPage();
        }
        if (useTestData) {
            addPage();
            getView().showList(new FcyCustomerListBean().createTest(2), refresh);
        } else {
            Observable.unsafeCreate(new AllAction(this))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                    .subscribe(new AllSubscriber(this,getView(),refresh));
        }

    }

    public void markCustomer(String customerIds, int targetStatus, int position) {
        // Unlike the loads, this uses the loading variant of the transformer, which also takes the
        // view. It does not touch paging; targetStatus and position are carried to MarkSubscriber.
        Observable.unsafeCreate(new MarkAction(this,customerIds,targetStatus))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext,getView()))
                .subscribe(new MarkSubscriber(this,getView(),targetStatus,position));
    }

    public void loadCounts() {
        // Counts do not use or change the paging state.
        if (useTestData) {
            getView().showCounts(5, 5);
        } else {
            Observable.unsafeCreate(new CountsAction(this))
                    .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                    .subscribe(new CountsSubscriber(this,getView()));
        }
    }
}
