/*
 * Loads the info for one id as an Rx stream. MyInfoFetcher issues the request, the lifecycle
 * transformer binds the stream to the activity's loading, and MyInfoSubscriber shows the result on
 * the view.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class StorekeeperInfoPresenter extends BasePresenter<StorekeeperInfoContract.StorekeeperInfoView> {

    public StorekeeperInfoPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadInfo(int guiderId) {
        Observable.create(new MyInfoFetcher(this, guiderId))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) (mContext), getView()))
                .subscribe(new MyInfoSubscriber(this, getView()));
    }
}
