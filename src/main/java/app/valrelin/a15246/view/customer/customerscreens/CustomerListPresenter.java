/*
 * Starts the customer-list requests for one screen: two paged loads, one by tag and one by group,
 * and three edits (tag update, group removal, tag removal). Each method builds an OnSubscribe that
 * fires the HTTP call and binds it to the activity's lifecycle. It then subscribes a matching
 * subscriber that reports back to the view. Paging state lives in BasePresenter: a refresh resets
 * it before subscribing, and the load subscribers advance it only on success.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class CustomerListPresenter extends BasePresenter<CustomerListContract.CustomerListView> {
    public CustomerListPresenter(Context mContext) {
        super(mContext);
    }

    @Override
    public void destroy() {
    }

    public void loadTagCustomers(final boolean isRefresh, final String tagId) {
        // resetPage must run before subscribe, because the OnSubscribe reads getIndexPage when it
        // is subscribed, which happens in the chain on the next line.
        if (isRefresh) {
            resetPage();
        }
        // mContext must be an RxAppCompatActivity, or this cast throws ClassCastException; the
        // transformer ties the request to that activity's lifecycle.
        Observable.unsafeCreate(new CustomerListOnSubscribe(this, tagId)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext)).subscribe(new CustomerListSubscriber(this, getView(), isRefresh));
    }

    public void loadGroupCustomers(boolean isRefresh, String groupId) {
        if (isRefresh) {
            resetPage();
        }
        Observable.unsafeCreate(new LoadCustomersOnSubscribe(this, groupId)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext)).subscribe(new LoadCustomersSubscriber(this, getView(), isRefresh));
    }

    public void updateCustomerTags(String tagId, String customerIds, final String tagName) {
        // The edits use bindActivityLoading, which also receives the view, unlike the plain
        // bindActivity used by the two loads.
        Observable.unsafeCreate(new UpdateTagsOnSubscribe(this, tagId, customerIds, tagName)).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext, getView())).subscribe(new LabelSaveSubscriber(this, getView()));
    }

    public void removeCustomersFromGroup(String groupId, String customerIds) {
        Observable.unsafeCreate(new AddCustomersOnSubscribe(this, groupId, customerIds)).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext, getView())).subscribe(new AddCustomersSubscriber(this, getView()));
    }

    public void removeCustomersFromTag(String tagId, String customerIds) {
        Observable.unsafeCreate(new RemoveCustomersOnSubscribe(this, tagId, customerIds)).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext, getView())).subscribe(new RemoveCustomersSubscriber(this, getView()));
    }
}
