/*
 * Loads withdrawal records one page at a time for the log view. A refresh resets paging first,
 * then the request is bound to the activity lifecycle and each page is handed to
 * WithdrawDepositLogSubscriber.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class WithdrawDepositLogPresenter extends BasePresenter<WithdrawDepositLogContract.WithdrawDepositLogView> {
    public WithdrawDepositLogPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    public void loadPage(boolean fromRefresh) {
        if (fromRefresh) {
            // Resetting before the Observable is built matters because
            // WithdrawDepositLogOnSubscribe reads the page index when subscribed.
            resetPage();
        }
        // Only an onNext action is subscribed; request failures reach the view through
        // WithdrawDepositLogCallback instead.
        Observable.create(new WithdrawDepositLogOnSubscribe(this)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext)).subscribe(new WithdrawDepositLogSubscriber(this, fromRefresh));
    }
}
