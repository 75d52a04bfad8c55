/*
 * Rx source for one page of the share list. On subscription it reads the presenter's current page
 * index and page size and requests that page from GuiderApi. ShareListCallback feeds the response
 * to the subscriber.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.api.GuiderApi;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ShareListObservable implements Observable.OnSubscribe<HttpResult> {

    final SharePromotionPresenter presenter;

    ShareListObservable(SharePromotionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Subscriber<? super HttpResult> subscriber) {
        // The page index is read at subscription time, so a resetPage() done just before
        // subscribing takes effect.
        GuiderApi.getInstance()
                .getNewGuiderShareList(presenter.getIndexPage(), presenter.getPageSize(), new ShareListCallback(this, presenter.mContext, subscriber));
    }
}
