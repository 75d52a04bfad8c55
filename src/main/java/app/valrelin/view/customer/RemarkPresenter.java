/*
 * Drives the remark list screen. loadRemarks and deleteRemark each wrap a task in an Observable,
 * bind it to the activity's lifecycle, and subscribe a subscriber that reports back to the view.
 * The page counter is inherited from BasePresenter.
 */
package app.valrelin.view.customer;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class RemarkPresenter extends BasePresenter<RemarkContract.RemarkView> {

    public RemarkPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadRemarks(boolean isRefresh, int customerId) {
        // A refresh resets the page counter before RemarkLoadTask reads it, so the request asks
        // for the starting page. RemarkLoadCallback then advances the counter after each response.
        if (isRefresh) {
            resetPage();
        }
        // mContext must be an RxAppCompatActivity, or this cast throws ClassCastException. The
        // same cast appears in deleteRemark.
        Observable.create(new RemarkLoadTask(this, customerId))
            .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
            .subscribe(new RemarkLoadSubscriber(this, this.getView(), isRefresh));
    }

    public void deleteRemark(String customerId, String remarkId) {
        Observable.create(new DeleteRemarkTask(this, customerId, remarkId))
            .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
            .subscribe(new DeleteRemarkSubscriber(this, this.getView()));

    }
}
