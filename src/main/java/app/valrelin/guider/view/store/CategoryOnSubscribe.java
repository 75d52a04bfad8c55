/*
 * Wraps the item-category request in a deferred RxJava source. Each subscription calls GuiderApi
 * with the cached guider's id plus the first-level and store ids captured at construction.
 * CategorySubscriber then relays the raw result to the subscriber.
 */
package app.valrelin.guider.view.store;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class CategoryOnSubscribe implements Observable.OnSubscribe {
    final StoreRepository repository;
    final String firstLevelId;
    final String storeId;

    @Override
    public void call(Object subscriber)
    {
        subscribeCategories((Subscriber) subscriber);
    }

    public void subscribeCategories(Subscriber<? super String> subscriber)
    {
        // AppPrefs.cachedGuider must be set before anyone subscribes, because its id is read at
        // this point.
        GuiderApi.getInstance().getGuiderItemCategoryList(AppPrefs.cachedGuider.getGuiderId(), firstLevelId, storeId, new CategorySubscriber(this, repository.context, true, subscriber));
    }

    CategoryOnSubscribe(StoreRepository repository, String firstLevelId, String storeId)
    {
        this.repository = repository;
        this.firstLevelId = firstLevelId;
        this.storeId = storeId;
    }
}
