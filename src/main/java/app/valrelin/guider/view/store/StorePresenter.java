/*
 * Resolves a store URL into a title. loadData shows loading, asks GoodsUrlResolver to resolve the
 * url, binds the stream to the activity's lifecycle and loading state, and delivers the result to
 * StorePresenterSubscriber.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import app.valrelin.a15246.model.goodslist.GoodsUrlResolver;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class StorePresenter extends BasePresenter<StoreContract.View> {
    
    GoodsUrlResolver repository;
    
    public StorePresenter(Context context) {
        super(context);
        repository = new GoodsUrlResolver(mContext);
    }
    
    @Override
    public void destroy() {
        
    }
    
    public void loadData(String url){
        getView().showLoading();
        // mContext has to be an RxAppCompatActivity, or the cast in compose throws
        // ClassCastException.
        repository.resolve(url)
                .compose(LifecycleTransformers.bindActivityLoading((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView()))
                .subscribe(new StorePresenterSubscriber(this, getView()));
    }
    
}
