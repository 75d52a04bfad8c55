/*
 * Single shared entry point for goods requests. Each load method wraps a request object in
 * Observable.create and maps the raw string result. The request runs on the io scheduler, and the
 * mapped value is delivered on the Android main thread. The only state is total, the item count
 * from the latest page response, which GoodsPageCallback writes and GoodsListAction reads.
 */
package app.valrelin.a15246.model.goods;

import android.app.Activity;

import rx.Observable;

public class GoodsRepository implements GoodsContract {
    /**
     * volatile lets the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile GoodsRepository instance = null;

    /**
     * Package-private so that GoodsPageCallback can assign it directly.
     */
    int total;

    public int getTotal() {
        return total;
    }

    /**
     * The activity argument plays no part in creation, and every call returns the same instance.
     */
    public static GoodsRepository getInstance(Activity activity){
        if(instance == null){
            synchronized (GoodsRepository.class){
                if(instance == null){
                    instance = new GoodsRepository();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadGoodsPage(Activity activity, String keyword, String liveId, int page, int pageSize, String categoryJson, GoodsPageListener listener) {
        // The request emits itemList JSON, ParseGoodsFunc turns it into a GoodsBean list, and
        // GoodsListAction reports that list with getTotal. Failures reach the listener through
        // GoodsPageCallback, not through the subscriber.
        Observable.create(new GoodsPageOnSubscribe(this, activity,listener, page, keyword, liveId, pageSize, categoryJson))// 请求
                .map(new ParseGoodsFunc(this))// 解析
                .subscribeOn(rx.schedulers.Schedulers.io())// 执行线程
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()) // 完成线程
                .subscribe(new GoodsListAction(this, listener)); // 回调ui
    }

    @Override
    public void loadGoodsList(Activity activity, String liveId, GoodsListListener listener) {
        Observable.create(new GoodsListLoader(this, activity, listener, liveId))
                .map(new GoodsListParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GoodsListSubscriber(this, listener));
    }

    @Override
    public void release() {

    }

    @Override
    public void loadCategories(Activity activity, String firstLevelId, String storeId, CategoryListener listener) {
        Observable.create(new CategoryLoader(this, activity, listener, firstLevelId, storeId))
                .map(new CategoryParser(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CategorySubscriber(this, listener));
    }

    @Override
    public void submitLiveItems(Activity activity, String liveId, String itemJson, GoodsSearchListener listener) {
        Observable.create(new KeywordOnSubscribe(this, activity, listener, liveId, itemJson))
                .map(new PassThroughFunc(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SearchResultAction(this, listener));
    }
}
