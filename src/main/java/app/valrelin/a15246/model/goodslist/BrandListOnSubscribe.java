/*
 * Starts the brand-list request each time the Observable from GoodsListRepository.fetchBrandList
 * is subscribed, handing the subscriber to a BrandListCallback that emits the result.
 */
package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class BrandListOnSubscribe implements Observable.OnSubscribe<String> {

    final GoodsListRepository repository;

    BrandListOnSubscribe(GoodsListRepository repository) {
        this.repository = repository;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        BrandListCallback callback = new BrandListCallback(this,repository.activity, true, true,subscriber);
        // The cached guider's numeric id is turned into a string by concatenation before the call.
        GuiderApi.getInstance().getGuiderAllBrandList("" + AppPrefs.cachedGuider.getGuiderId(),callback);
    }
}
