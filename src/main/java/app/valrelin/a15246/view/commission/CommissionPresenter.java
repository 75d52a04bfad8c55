/*
 * Loads the guider's performance and commission data for a CommissionDataView. It builds an
 * Observable around CommissionOnSubscribe, ties it to the activity lifecycle, and delivers the
 * result through CommissionSubscriber.
 */
package app.valrelin.a15246.view.commission;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class CommissionPresenter extends BasePresenter<CommissionView.CommissionDataView> {
    public CommissionPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    public void loadPerformance() {
        // The cast requires mContext to be an RxAppCompatActivity, since the request is bound to
        // that activity's lifecycle.
        Observable.unsafeCreate(new CommissionOnSubscribe(this)).compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) this.mContext)).subscribe(new CommissionSubscriber(this, getView()));
    }
}
