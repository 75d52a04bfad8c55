/*
 * Observable source for one sales page. Each subscription calls the sales list API with the
 * presenter's current page index and page size, plus the filter type, year and month captured at
 * construction, and hands the subscriber to SalesDataSubscriber.
 */
package app.valrelin.a15246.view.distribution.salesdata;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.distribution.DistributionSalesRequest;

import rx.Observable;
import rx.Subscriber;

class SalesDataFetcher implements Observable.OnSubscribe {

    final SalesDataPresenter presenter;
    final String type;
    final String year;
    final String month;
    SalesDataFetcher(SalesDataPresenter presenter, String tag, String year, String month) {
        this.presenter = presenter;
        this.type = tag;
        this.year = year;
        this.month = month;
    }

    @Override
    public void call(Object obj) {
        fetchSales((Subscriber<? super DistributionSalesRequest>) obj);
    }

    public void fetchSales(Subscriber<? super DistributionSalesRequest> subscriber) {
        // The page index is read at subscription time, after loadSales has already reset it for a
        // refresh.
        GuiderApi.getInstance().getGuiderSaleList(presenter.getIndexPage(), presenter.getPageSize(), type, year, month, new SalesDataSubscriber(this, presenter.mContext, subscriber));
    }
}
