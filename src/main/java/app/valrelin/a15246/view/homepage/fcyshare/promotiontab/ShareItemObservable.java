/*
 * Rx source for one item's detail request. On subscription it calls GuiderApi.getGuiderItemDetail
 * with the item's localItemId and the given mini-app type. It passes the subscriber into a
 * ShareRequestCallback built with the presenter's context and two false flags. Nothing is
 * requested until something subscribes.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.homepage.ShareMainHomeBean;

import com.sylarix.module.http.HttpResult;

import rx.Observable;
import rx.Subscriber;

class ShareItemObservable implements Observable.OnSubscribe<HttpResult> {

    final SharePromotionPresenter presenter;
    final ShareMainHomeBean.ChooseShareBean item;
    final int miniAppType;

    ShareItemObservable(SharePromotionPresenter presenter, ShareMainHomeBean.ChooseShareBean item, int miniAppType) {
        this.presenter = presenter;
        this.item = item;
        this.miniAppType = miniAppType;
    }

    @Override
    public void call(Subscriber<? super HttpResult> subscriber) {
        GuiderApi.getInstance()
                .getGuiderItemDetail(item.getLocalItemId(), miniAppType, new ShareRequestCallback(this, presenter.mContext, false, false, subscriber));
    }
}
