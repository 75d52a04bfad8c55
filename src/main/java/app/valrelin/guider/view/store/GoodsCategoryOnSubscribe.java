/*
 * Sends a product-recommendation update as a deferred RxJava source. Each subscription posts the
 * cached guider id with the item id, recommendation type and item type fixed at construction.
 * GoodsCategorySubscriber emits the server result and completes.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class GoodsCategoryOnSubscribe implements Observable.OnSubscribe {
    final StoreRepository repository;
    final String localItemId;
    final String recommType;
    final String itemType;

    @Override
    public void call(Object subscriber)
    {
        submitRecommendUpdate((Subscriber) subscriber);
    }

    public void submitRecommendUpdate(Subscriber<? super String> subscriber)
    {
        // Nothing is cached between subscriptions, so every subscribe posts the update again.
        GuiderApi.getInstance().updateNewGuiderProductRecomm(AppPrefs.cachedGuider.getGuiderId() + "", localItemId, recommType, itemType, new GoodsCategorySubscriber(this, repository.context, true, subscriber));
    }

    GoodsCategoryOnSubscribe(StoreRepository repository, String localItemId, String recommType, String itemType)
    {
        this.repository = repository;
        this.localItemId = localItemId;
        this.recommType = recommType;
        this.itemType = itemType;
    }
}
