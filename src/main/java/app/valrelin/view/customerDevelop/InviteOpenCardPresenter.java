/*
 * Loads open-card invitation pages for a View2, resetting the inherited page counter on refresh
 * before InviteOpenCardFetcher reads it.
 */
package app.valrelin.view.customerDevelop;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

import rx.Observable;

public class InviteOpenCardPresenter extends BasePresenter<InviteOpenCardContract.View2> {

    public InviteOpenCardPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    public void loadData(final boolean isRefresh) {
        if (isRefresh) {
            resetPage();
        }
        // mContext must be an RxAppCompatActivity for this cast to succeed.
        // InviteOpenCardSubscriber carries isRefresh back to the view.
        Observable.unsafeCreate(new InviteOpenCardFetcher(this))
                .compose(LifecycleTransformers
                        .bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new InviteOpenCardSubscriber(this,getView(),isRefresh));
    }
}
