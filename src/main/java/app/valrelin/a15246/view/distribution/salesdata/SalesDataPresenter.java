/*
 * Builds the sales load as an Rx stream. SalesDataFetcher issues the request, the scheduler
 * transformer is applied, and SalesDataCallback delivers the result or the error to the view.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import android.content.Context;

import com.sylarix.androidframe.transformer.LifecycleTransformers;

import com.sylarix.androidframe.framework.mvp.base.presenter.BasePresenter;

import rx.Observable;

public class SalesDataPresenter extends BasePresenter<SalesDataContract.SalesDataView> {
    public SalesDataPresenter(Context context) {
        super(context);
    }

    @Override
    public void destroy() {

    }

    /**
     * refresh true resets to the first page; false keeps the page reached by the last success.
     */
    public void loadSales(final boolean refresh, String tag, String year, String month) {
        if (refresh) {
            // Paging restarts here, before the fetcher reads the page index, so a refresh does not
            // continue from the page the earlier appends reached.
            resetPage();
        }
        Observable.create(new SalesDataFetcher(this, tag, year, month))
                .compose(LifecycleTransformers.applySchedulers())
                .subscribe(new SalesDataCallback(this, getView(), refresh));
    }
}
