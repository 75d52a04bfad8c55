/*
 * Loads one page of a module's goods. On a refresh the page is reset first; then a
 * GoodsRequestSource is subscribed with a GoodsSubscriber, bound to the activity's lifecycle.
 */
package app.valrelin.a15246.view.product;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class GoodsMorePresenter extends BasePresenter<GoodsMoreContract.View2> {

    public GoodsMorePresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadGoods(boolean isRefresh, String modularId){
        if (isRefresh) {
            resetPage();
        }

        // mContext must be an RxAppCompatActivity, or this cast fails.
        Observable.unsafeCreate(new GoodsRequestSource(this,modularId))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new GoodsSubscriber(this,this.getView(),isRefresh));
    }
}
