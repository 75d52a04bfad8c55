/*
 * Holds the model, context and module id for one delete request.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

/**
 * Each subscription sends deleteMicroShopModularData with modularId, which the delete flow fills
 * with the module id.
 */
class HomeDataFetcher implements Observable.OnSubscribe {
    final DecorateModel repository;
    final Context context;
    final String modularId;

    HomeDataFetcher(DecorateModel repository, Context context, String modularId) {
        this.repository = repository;
        this.context = context;
        this.modularId = modularId;
    }

    @Override
    public void call(Object o) {
        // The raw Subscriber is cast so the typed method can take it. The callback then emits one
        // string and completes, or sends an error.
        subscribeDelete((Subscriber) o);
    }

    public void subscribeDelete(final Subscriber<? super String> subscriber) {
        HomeDataCallback callback = new HomeDataCallback(this, context, subscriber);
        // The request starts on subscription, not when the Observable is built.
        GuiderApi.getInstance().deleteMicroShopModularData(modularId, callback);
    }
}
