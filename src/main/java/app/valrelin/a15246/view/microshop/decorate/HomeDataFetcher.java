package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends deleteMicroShopModularData with path, which the delete flow fills with
 * the module id.
 */
class HomeDataFetcher implements Observable.OnSubscribe {
    final DecorateModel repository;
    final Context context;
    final String path;

    HomeDataFetcher(DecorateModel repository, Context context, String path) {
        this.repository = repository;
        this.context = context;
        this.path = path;
    }

    @Override
    public void call(Object o) {
        subscribeHomeData((Subscriber) o);
    }

    public void subscribeHomeData(final Subscriber<? super String> subscriber) {
        HomeDataCallback callback = new HomeDataCallback(this, context, subscriber);
        GuiderApi.getInstance().deleteMicroShopModularData(path, callback);
    }
}
