/*
 * Loads pages of issued-voucher records for the view. The request runs as an Rx Observable, is
 * bound to the activity lifecycle, and its result is delivered through RecordSubscriber.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class IssueRecordPresenter extends BasePresenter<IssueRecordContract.IssueRecordView> {

    public IssueRecordPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadRecords(boolean reload) {
        if (reload) {
            // A reload restarts paging. Otherwise the presenter's current page index is used.
            resetPage();
        }

        // The cast requires that the presenter's context is an RxAppCompatActivity. Any other
        // context throws a ClassCastException here.
        Observable.create(new RecordObservable(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new RecordSubscriber(this, getView(), reload));
    }
}
