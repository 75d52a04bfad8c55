/*
 * Starts the category chain: subscribing calls requestCategory, which sends the item category
 * request through GuiderApi with a CategoryResultHandler bound to the subscriber. That handler
 * emits the raw result string, which CategoryParser turns into a GoodsCategoryBean for
 * CategorySubscriber. A service error skips the chain and reaches callback directly.
 */
package app.valrelin.a15246.model.goods;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Source of the category chain. Each subscription sends one request for the session guider, scoped
 * by firstLevelId and storeId.
 */
class CategoryLoader implements Observable.OnSubscribe<String> {
    final GoodsRepository owner;
    final Activity activity;
    final GoodsContract.CategoryListener callback;
    final String firstLevelId;
    final String storeId;

    CategoryLoader(GoodsRepository owner, Activity activity, GoodsContract.CategoryListener callback, String firstLevelId, String storeId) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
        this.firstLevelId = firstLevelId;
        this.storeId = storeId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        requestCategory(subscriber);
    }

    public void requestCategory(Subscriber<? super String> subscriber) {
        // Passes false for showLoading and enableToastError, so service errors surface only
        // through the listener that the handler calls.
        CategoryResultHandler handler = new CategoryResultHandler(this, activity, false, false, subscriber);
        GuiderApi.getInstance().getGuiderItemCategoryList(
                AppPrefs.cachedGuider.getGuiderId(),
                firstLevelId,
                storeId,
                handler);
    }
}
