package app.valrelin.a15246.model.goods;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * The listener is kept here so that KeywordCallback can report failures to it directly, outside
 * the Rx chain. itemJson is the ItemInfo JSON passed to submitLiveItems.
 */
class KeywordOnSubscribe implements Observable.OnSubscribe<String>{
    final GoodsRepository repository;
    final Activity activity;
    final GoodsContract.GoodsSearchListener listener;
    final String liveId;
    final String itemJson;

    KeywordOnSubscribe(GoodsRepository repository, Activity activity, GoodsContract.GoodsSearchListener listener, String liveId, String itemJson){
        this.repository = repository;
        this.activity = activity;
        this.listener = listener;
        this.liveId = liveId;
        this.itemJson = itemJson;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        submitLiveItems(subscriber);
    }

    public void submitLiveItems(Subscriber<? super String> subscriber){
        // With both flags false there is no progress dialog and no automatic error message. Errors
        // reach the listener only through KeywordCallback.
        KeywordCallback callback = new KeywordCallback(this, activity, false, false, subscriber);
        GuiderApi.getInstance().submitLiveItem(AppPrefs.cachedGuider.getGuiderId(), liveId, itemJson, callback);
    }
}
