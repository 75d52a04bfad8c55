/*
 * Starts each request of the decorating screen and routes its result to a subscriber that updates
 * the view. Load, delete and save go through the model and share the bindActivityLoading
 * transformer. The WeChat config request is built here directly and uses bindActivity instead.
 * Every call casts mContext, so it must be an RxAppCompatActivity.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class DecoratePresenter extends BasePresenter<DecorateContract.View2> {

    private DecorateModel repository;

    public DecoratePresenter(Context context) {
        super(context);
        repository = new DecorateModel();
        // First-page loads ask for up to 50 modules, sent as the string "50".
        setPageSize(50);
    }

    @Override
    public void destroy() {
        // Load, delete and save dereference repository, so they need a presenter that has not been
        // destroyed.
        repository = null;
    }

    /**
     * 首页
     */
    public void loadFirstPage() {
        repository
                .fetchMicroShop(mContext, getIndexPage() + "", getPageSize() + "")
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new MicroShopSubscriber(this, getView()));
    }

    /**
     * Called from the delete confirmation with the id of the module to delete.
     */
    public void deleteModular(String modularId) {
        repository
                .deleteModular(mContext, modularId)
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new HomeDataSubscriber(this, getView()));
    }

    /**
     * 保存模块
     */
    public void saveModular(String modularId, String insertModularId) {
        repository
                .saveMicroShop(mContext, modularId, insertModularId)
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new SaveResultSubscriber(this, getView()));
    }

    public void loadWechatConfig() {
        // unsafeCreate runs WechatConfigFetcher directly on subscribe. This request is bound with
        // bindActivity, not bindActivityLoading like the other three.
        Observable.unsafeCreate(new WechatConfigFetcher(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new WechatConfigSubscriber(this, getView()));
    }
}
