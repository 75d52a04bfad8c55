/*
 * Supplies the body of the label list Observable. Each subscription calls GuiderApi with the
 * presenter's current page index and page size plus the keyword captured at construction. Page
 * values are read at subscribe time, so a resetPage or addPage beforehand changes which page is
 * requested.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.customer.CustomerLabelListBean;

class CustomerLabelListFetcher implements rx.Observable.OnSubscribe {
    final CustomerLabelPresenter presenter;
    final String keyword;

    CustomerLabelListFetcher(CustomerLabelPresenter targetPresenter, String labelName) {
        presenter = targetPresenter;
        keyword = labelName;
    }

    @Override
    public void call(Object subscriber) {
        fetchLabels((rx.Subscriber) subscriber);
    }

    public void fetchLabels(rx.Subscriber<? super CustomerLabelListBean> subscriber) {
        GuiderApi.getInstance().getGuiderTagStatisticsList(presenter.getIndexPage(), presenter.getPageSize(), keyword, new CustomerLabelListCallback(this, presenter.mContext, true, subscriber));
    }
}
