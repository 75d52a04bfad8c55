/*
 * Starts one article search request per call. A refresh first resets the page counter. The request
 * then runs through NewsSearchObservable, and its reply reaches NewsSearchSubscriber inside a
 * loading toggle bound to the activity's lifecycle.
 */
package app.valrelin.a15246.view.homepage.guidernews;

import android.content.Context;

import rx.Observable;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class GuiderNewsPresenter extends BasePresenter<GuiderNewsContract.GuiderNewsView> {

    GuiderNewsPresenter(Context context) {
        super(context);
    }

    void requestNews(boolean isRefresh, String keyword, String type) {
        if (isRefresh) {
            resetPage();
        }
        // mContext is cast to RxAppCompatActivity, so this presenter must be created with such an
        // activity.
        Observable.unsafeCreate(new NewsSearchObservable(this, keyword, type))
                .compose(LifecycleTransformers.bindActivityLoadingToggle((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext, getView(), false))
                .subscribe(new NewsSearchSubscriber(this, getView(), isRefresh));
    }

    @Override
    public void destroy() {

    }
}
