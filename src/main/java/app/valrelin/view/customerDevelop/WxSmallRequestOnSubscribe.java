/*
 * Observable source that, on each subscription, requests one page of WxSmall customers for the
 * current guider with the status given at construction. It uses the presenter's page size and
 * index and sends the reply to WxSmallRequestCallback.
 */
package app.valrelin.view.customerDevelop;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.customerDevelop.WxSmallRequest;

import rx.Observable;
import rx.Subscriber;

class WxSmallRequestOnSubscribe implements Observable.OnSubscribe {
    final WxSmallCustomerPresenter presenter;
    /**
     * Fixed per observable and passed to the API call unchanged.
     */
    final int status;

    WxSmallRequestOnSubscribe(WxSmallCustomerPresenter wxSmallCustomerPresenter, int state) {
        this.presenter = wxSmallCustomerPresenter;
        this.status = state;
    }

    @Override
    public void call(Object o) {
        fetchRequests((Subscriber)o);
    }

    public void fetchRequests(final Subscriber<? super WxSmallRequest> subscriber) {
        GuiderApi.getInstance()
            .getCustomerListByMiniApp(AppPrefs.getGuider().getGuiderId(), presenter.getPageSize(), presenter.getIndexPage(), status,
                new WxSmallRequestCallback(this, presenter.mContext, subscriber));
    }
}
