/*
 * Runs one product-analysis page request per loadList call. A refresh first resets paging. An
 * Observable built on ProductAnalysisListOnSubscribe is then bound to the activity's lifecycle and
 * consumed by ProductAnalysisListSubscriber, which reports to the view.
 */
package app.valrelin.a15246.view.analysis;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class ProductAnalysisPresenter extends BasePresenter<ProductAnalysisContract.ProductAnalysisView> {

    public ProductAnalysisPresenter(Context context) {
        super(context);
    }

    public void loadList(boolean isRefresh, String guiderId, String orderType, String orderIndex, String dateType, String yearIndex, String dateIndex) {
        if (isRefresh) {
            resetPage();
        }

        // mContext must be an RxAppCompatActivity, or the cast throws ClassCastException.
        // getView() is captured now, when the subscriber is created.
        Observable.unsafeCreate(new ProductAnalysisListOnSubscribe(this, guiderId, orderType, orderIndex, dateType, yearIndex, dateIndex))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new ProductAnalysisListSubscriber(this, getView(), isRefresh));
    }

    @Override
    public void destroy() {

    }
}
