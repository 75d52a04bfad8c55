/*
 * Starts the page's two network loads and routes each result to its subscriber, which calls back
 * into the view. Both loads cast mContext to RxAppCompatActivity, so the presenter must be built
 * with such an activity or a ClassCastException follows.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.content.Context;

import app.valrelin.a15246.api.ObservableFactory;

import rx.Observable;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class InviteGuiderPresenter extends BasePresenter<InviteGuiderContract.InviteGuiderView> {

    InviteGuiderPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    void loadGuiderInfo() {
        // Guider info is built through ObservableFactory and bound with bindActivity; share info,
        // below, uses unsafeCreate and bindActivityLoading with the view.
        ObservableFactory.create(mContext, new GuiderInfoOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new GuiderInfoSubscriber(this, getView()));
    }

    void loadShareInfo() {
        Observable.unsafeCreate(new ShareInfoOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new ShareInfoSubscriber(this, getView()));
    }
}
