package app.valrelin.a15246.model.goods;

import android.app.Activity;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * keyword receives shopCode from GoodsRepository.loadGoodsPage. page is also kept so that an error
 * report can name the page that failed.
 */
class GoodsPageOnSubscribe implements Observable.OnSubscribe<String>{
    final GoodsRepository repository;
    final Activity activity;
    final GoodsContract.GoodsPageListener listener;
    final int page;
    final String keyword;
    final String category;
    final int pageSize;
    final String sort;

    GoodsPageOnSubscribe(GoodsRepository repository, Activity activity, GoodsContract.GoodsPageListener listener, int page, String keyword, String category, int pageSize, String sort){
        this.repository = repository;
        this.activity = activity;
        this.listener = listener;
        this.page = page;
        this.keyword = keyword;
        this.category = category;
        this.pageSize = pageSize;
        this.sort = sort;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscribeGoodsPage(subscriber);
    }

    public void subscribeGoodsPage(Subscriber<? super String> subscriber){
        // There is no progress dialog and no automatic error message. Failures are reported only
        // through GoodsPageCallback's onError methods.
        GoodsPageCallback callback = new GoodsPageCallback(this, activity, false, false, subscriber);
        GuiderApi.getInstance().getLiveItemList(AppPrefs.cachedGuider.getGuiderId(), keyword, category, page, pageSize, sort, callback);
    }
}
