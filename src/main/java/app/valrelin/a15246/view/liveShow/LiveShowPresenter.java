/*
 * Presenter for the live show screens that starts paged loads of live tasks and of live history.
 * Each load wraps a fetcher in an Observable, binds it to the hosting activity's lifecycle and
 * subscribes a subscriber that hands the result to the View2. Both loads share one page counter:
 * the HTTP callbacks advance it on success, and it is reset only when refresh is true.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;
import com.sylarix.androidframe.transformer.LifecycleTransformers;

public class LiveShowPresenter extends BasePresenter<LiveShowTaskContract.View2> {

    public LiveShowPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    /***
     * 获取直播任务列表
     */
    public void loadTasks(final boolean refresh) {
        if (refresh) {
            // Resetting before the Observable is created means the fetcher reads the first page
            // index when it runs.
            resetPage();
        }
        // mContext must be an RxAppCompatActivity; the cast throws a ClassCastException for any
        // other context.
        rx.Observable.create(new LiveShowTaskFetcher(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new LiveShowTaskSubscriber(this, getView(), refresh));
    }

    /***
     * 获取直播历史列表
     */
    public void loadHistory(final boolean refresh) {
        if (refresh) {
            resetPage();
        }
        rx.Observable.create(new LiveShowHistoryFetcher(this))
                .compose(LifecycleTransformers.bindActivity((com.trello.rxlifecycle.components.support.RxAppCompatActivity) mContext))
                .subscribe(new LiveShowHistorySubscriber(this, getView(), refresh));
    }
}
