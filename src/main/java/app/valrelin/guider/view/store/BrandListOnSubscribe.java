/*
 * Bridges the brand-list HTTP request into an RxJava Observable. On each subscription it asks
 * GuiderApi for every brand of the cached guider, passing the guider id as a String. The
 * subscriber is wrapped in a BrandListSubscriber, which emits the result and completes.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class BrandListOnSubscribe implements Observable.OnSubscribe {
    final StoreRepository repository;

    @Override
    public void call(Object subscriber)
    {
        subscribeBrands((Subscriber) subscriber);
    }

    public void subscribeBrands(Subscriber<? super String> subscriber)
    {
        GuiderApi.getInstance().getGuiderAllBrandList(AppPrefs.cachedGuider.getGuiderId() + "", new BrandListSubscriber(this, repository.context, true, subscriber));
    }

    BrandListOnSubscribe(StoreRepository repository) {
        this.repository = repository;
    }
}
