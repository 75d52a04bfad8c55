/*
 * Drives the customer label screen: it loads label statistics page by page, and adds, renames and
 * deletes labels. Each request is an RxJava 1 Observable built from a fetcher, bound to the
 * activity's lifecycle and consumed by a subscriber that updates CustomerLabelView. Page state
 * comes from BasePresenter and is read by the list fetcher when the request runs. mContext must be
 * an RxAppCompatActivity, because every request casts it to one.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.content.Context;

import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class CustomerLabelPresenter extends BasePresenter<CustomerLabelContract.CustomerLabelView> {
    // When set, generated test data is shown instead of requesting the label list
    private boolean useTestData = false;

    public CustomerLabelPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    /**
     * needReset restarts paging before the fetch, and it reaches the view unchanged as its
     * isRefresh flag.
     */
    public void loadLabels(boolean needReset, String labelName) {
        if (needReset) {
            resetPage();
        }
        // The test branch advances the page itself, as CustomerLabelListSubscriber does on a real
        // success.
        if (this.useTestData) {
            addPage();
            getView().showLabels(new CustomerLabelListBean().createTest(), needReset);
            return;
        }
        // The list uses bindActivity rather than the loading variant the three edit calls use; its
        // HttpCallback is created with showLoading true instead.
        rx.Observable.unsafeCreate(new CustomerLabelListFetcher(this, labelName)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext)).subscribe(new CustomerLabelListSubscriber(this, getView(), needReset));
    }

    public void addLabel(String tagId, String customerIds, String labelName) {
        rx.Observable.unsafeCreate(new CustomerLabelAddFetcher(this, tagId, customerIds, labelName)).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext, getView())).subscribe(new CustomerLabelAddSubscriber(this, getView()));
    }

    public void updateLabel(String labelName, String labelId, int index) {
        rx.Observable.unsafeCreate(new CustomerLabelUpdateFetcher(this, labelName, labelId)).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext, getView())).subscribe(new CustomerLabelUpdateSubscriber(this, getView(), labelName, index));
    }

    public void deleteLabel(String shopTagId, int index) {
        rx.Observable.unsafeCreate(new CustomerSearchCall(this, shopTagId)).compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext, getView())).subscribe(new CustomerLabelDeleteSubscriber(this, getView(), index));
    }
}
