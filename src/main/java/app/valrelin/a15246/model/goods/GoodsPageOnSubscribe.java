package app.valrelin.a15246.model.goods;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * page is also kept so that an error report can name the page that failed.
 */
class GoodsPageOnSubscribe implements Observable.OnSubscribe<String>{
    final GoodsRepository repository;
    final Activity activity;
    final GoodsContract.GoodsPageListener listener;
    final int page;
    final String keyword;
    final String liveId;
    final int pageSize;
    final String categoryJson;

    GoodsPageOnSubscribe(GoodsRepository repository, Activity activity, GoodsContract.GoodsPageListener listener, int page, String keyword, String liveId, int pageSize, String categoryJson){
        this.repository = repository;
        this.activity = activity;
        this.listener = listener;
        this.page = page;
        this.keyword = keyword;
        this.liveId = liveId;
        this.pageSize = pageSize;
        this.categoryJson = categoryJson;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscribeGoodsPage(subscriber);
    }

    public void subscribeGoodsPage(Subscriber<? super String> subscriber){
        // There is no progress dialog and no automatic error message. Failures are reported only
        // through GoodsPageCallback's onError methods.
        GoodsPageCallback callback = new GoodsPageCallback(this, activity, false, false, subscriber);
        GuiderApi.getInstance().getLiveItemList(AppPrefs.cachedGuider.getGuiderId(), keyword, liveId, page, pageSize, categoryJson, callback);
    }
}
