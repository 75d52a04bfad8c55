/*
 * Runs the conversation screen's network requests and passes results to its view. Presence goes
 * through PresenceStatusOnSubscribe, PresenceStatusCallback and PresenceStatusSubscriber into
 * showPresence. Customer info goes through CustomerFetcher and CustomerInfoSubscriber. The offline
 * push request also toggles a loading indicator. The three observable requests cast the context to
 * RxAppCompatActivity to bind to its lifecycle, so this presenter needs such an activity. Token
 * loading calls the API directly with RongTokenCallback.
 */
package app.valrelin.a15246.sdk.rongyun.activity;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.api.ObservableFactory;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class ConversationPresenter extends BasePresenter<ConversationContract.ConversationView> {
    public ConversationPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
    }

    void loadPresence(String userId) {
        ObservableFactory.create(mContext, new PresenceStatusOnSubscribe(this, userId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new PresenceStatusSubscriber(this, getView()));
    }

    void loadDefaultInfo() {
        GuiderApi.getInstance().getGuiderIMToken(new RongTokenCallback(this, mContext));
    }

    void loadCustomerInfo(String userId) {
        ObservableFactory.create(mContext, new CustomerFetcher(this, userId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new CustomerInfoSubscriber(this, getView()));
    }

    public void requestOfflinePush(String userId) {
        Observable.create(new CustomerDetailFetcher(this, userId))
                .compose(LifecycleTransformers.bindActivityLoadingToggle(
                        (com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new CustomerInfoNoOpSubscriber(this, getView()));
    }
}
