/*
 * Presenter for the comment blacklist screen. Each call builds an Rx observable from an
 * OnSubscribe that makes the request. It binds the observable to the hosting activity with a
 * loading indicator and hands the outcome to a subscriber that updates the view.
 */
package app.valrelin.a15246.view.comment;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class BlackListPresenter extends BasePresenter<BlackListContract.BlackListContractView> implements BlackListContract.BlackListContractPresenter {
    public BlackListPresenter(Context context) {
        super(context);
        setPageSize(1000);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void loadBlackList() {
        // mContext must be an RxAppCompatActivity, or this cast throws ClassCastException;
        // removeBlackList below relies on the same cast.
        Observable.unsafeCreate(new BlackListOnSubscribe(this)).compose(LifecycleTransformers.bindActivityLoading(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext), getView())).subscribe(new BlackListSubscriber(this, getView()));
    }

    @Override
    public void removeBlackList(int guiderId, String customerIds) {
        Observable.unsafeCreate(new ActionOnSubscribe(this, guiderId, customerIds)).compose(LifecycleTransformers.bindActivityLoading(((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext), getView())).subscribe(new ActionSubscriber(this, getView()));

    }
}
