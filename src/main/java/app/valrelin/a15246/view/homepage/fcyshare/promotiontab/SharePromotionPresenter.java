/*
 * Presenter for the promotion share tab that starts three Rx requests: the paged share list, one
 * item's details for sharing, and the mini-app config. Each request wraps an OnSubscribe in
 * Observable.unsafeCreate and ties it to the activity lifecycle through LifecycleTransformers.
 * Results go to a subscriber that calls back into the view. Page state lives in the presenter:
 * loadData resets it on refresh, and ShareListSubscriber advances it after each successful page.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.content.Context;

import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class SharePromotionPresenter extends BasePresenter<PromotionTabContract.View2> {

    /**
     * The context must be an RxAppCompatActivity, because all three request methods cast mContext
     * to it.
     */
    SharePromotionPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    void loadData(boolean refresh) {
        // For example, a refresh resets the page first, so the request asks for the first page,
        // and the subscriber then moves the counter on for the next load-more.
        if (refresh) {
            resetPage();
        }
        Observable.unsafeCreate(new ShareListObservable(this))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new ShareListSubscriber(this, getView(), refresh));
    }

    public void shareItem(ShareMainHomeBean.ChooseShareBean item, int miniAppType) {
        // miniAppType goes through to getGuiderItemDetail unchanged.
        Observable.unsafeCreate(new ShareItemObservable(this, item, miniAppType))
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new ShareItemSubscriber(this, getView(), item));
    }

    public void loadMiniAppConfig() {
        Observable.unsafeCreate(new MiniAppConfigOnSubscribe(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new MiniAppConfigSubscriber(this, getView()));
    }
}
