/*
 * Starts the goods-list chain. Each subscription sends the selected live item request for the
 * session guider and liveId, with a GoodsListResultHandler bound to the subscriber. That handler
 * stores the total on the owner and emits the raw itemList string for GoodsListParser. Failures go
 * to callback instead of through the chain.
 */
package app.valrelin.a15246.model.goods;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * Source of the goods-list chain. Each subscription sends a new request for the session guider's
 * selected live items, filtered by liveId.
 */
class GoodsListLoader implements Observable.OnSubscribe<String> {
    final GoodsRepository owner;
    final Activity activity;
    final GoodsContract.GoodsListListener callback;
    final String liveId;

    GoodsListLoader(GoodsRepository owner, Activity activity, GoodsContract.GoodsListListener callback, String liveId) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
        this.liveId = liveId;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // Passes false for showLoading and enableToastError, so errors reach the caller only
        // through the listener.
        GoodsListResultHandler handler = new GoodsListResultHandler(this, activity, false, false, subscriber);
        GuiderApi.getInstance().getSelectedLiveItemList(
                AppPrefs.cachedGuider.getGuiderId(),
                liveId,
                handler);
    }
}
