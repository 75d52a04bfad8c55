/*
 * Sends the paged shop-list request when subscribed. It gives the callback this fetcher so the
 * callback can reach the model that parses the module list.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.javabean.storeDecorate.MicroShopBean;

import rx.Observable;
import rx.Subscriber;

class MicroShopFetcher implements Observable.OnSubscribe {
    final DecorateModel repository;
    final String pageIndex;
    final String pageSize;
    final Context context;

    MicroShopFetcher(DecorateModel repository, String pageIndex, String pageSize, Context context) {
        this.repository = repository;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.context = context;
    }

    @Override
    public void call(Object o) {
        subscribeMicroShop((Subscriber) o);
    }

    public void subscribeMicroShop(final Subscriber<? super MicroShopBean> subscriber) {
        // The two true arguments set the callback's showLoading and isCancelable flags. Page index
        // and size stay strings, as the presenter built them.
        GuiderApi.getInstance().getMicroShopList(pageIndex, pageSize, new MicroShopCallback(this, context, true, true, subscriber));
    }
}
