package app.valrelin.a15246.model.goodslist;

import app.valrelin.guider.view.store.GoodsListActivity;

import rx.Observable;

/**
 * 描述：商品列表加载
 */
public class GoodsListRepository {

    /**
     * Set by the latest getInstance call; the callbacks use it as their context and call
     * selectPosition on it when a request fails.
     */
    GoodsListActivity activity;
    private static GoodsListRepository instance = null;

    public int getTotal() {
        return total;
    }

    /**
     * Overwritten by every goods list response before that response's list is emitted.
     */
    int total;

    private GoodsListRepository(GoodsListActivity activity) {
        this.activity = activity;

    }

    /**
     * Later calls return the existing instance, now holding their activity argument.
     */
    public static GoodsListRepository getInstance(GoodsListActivity activity) {
        if (instance == null) {
            instance = new GoodsListRepository(activity);
        }
        instance.activity = activity;

        return instance;
    }

    public Observable<String> fetchGoodsList(final int mode,final String recordId, final int pageNo, final int pageSize, final String orderType, final int orderTypeIndex, final String brandJson, final String categoryJson) {
        return Observable.create(new GoodsListOnSubscribe(this,mode,pageNo,pageSize,categoryJson,orderType,brandJson,recordId,orderTypeIndex));
    }

    public Observable<String> fetchBrandList() {
        return Observable.create(new BrandListOnSubscribe(this));
    }

}
