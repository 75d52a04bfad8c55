/*
 * Model layer of the store screens. Each method wraps one GuiderApi request in Observable.create
 * with its own OnSubscribe, so nothing is sent until subscription and every subscription sends the
 * request again. The context is package-visible because those OnSubscribe classes hand it to their
 * HTTP callbacks.
 */
package app.valrelin.guider.view.store;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.BaseModel;

import rx.Observable;

public class StoreRepository implements BaseModel {
    Context context;

    public StoreRepository(Context context) {
        this.context = context;
    }

    public Observable<String> getGoodsPage(final int pageIndex, final int pageSize, final String categoryJson, final String brandJson, final String orderTypeJson) {
        return Observable.create(new GoodsPageOnSubscribe(this, pageIndex, pageSize, categoryJson, brandJson, orderTypeJson));
    }

    public Observable<String> getCategories(String firstLevelId, String storeId) {
        return Observable.create(new CategoryOnSubscribe(this, firstLevelId, storeId));
    }

    public Observable<String> getBrandList() {
        return Observable.create(new BrandListOnSubscribe(this));
    }

    public Observable<String> updateRecommend(String localItemId, String recommType, String itemType) {
        return Observable.create(new GoodsCategoryOnSubscribe(this, localItemId, recommType, itemType));
    }

    @Override
    public void release() {
    }
}
