package app.valrelin.a15246.model.goodslist;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

/**
 * 商品列表加载
 */
class GoodsListOnSubscribe implements Observable.OnSubscribe<String> {

    final GoodsListRepository repository;
    final int mode;
    final String brandId;
    final int pageNo;
    final int pageSize;
    final String keyword;
    final String sort;
    final String storeNo;
    final int type;

    GoodsListOnSubscribe(GoodsListRepository repository, int mode, int pageNo, int pageSize, String brandId, String keyword, String sort, String storeNo, int type) {
        this.repository = repository;
        this.mode = mode;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.brandId = brandId;
        this.keyword = keyword;
        this.sort = sort;
        this.storeNo = storeNo;
        this.type = type;
    }

    /**
     * Every subscription sends a new request and reads the guider id from AppPrefs at that moment.
     * Both callback flags are passed as false.
     */
    @Override
    public void call(final Subscriber<? super String> subscriber) {
        GoodsListCallback callback = new GoodsListCallback(this,repository.activity, false, false,subscriber);
        // Mode 0 asks for brand goods with an empty store number and uses brandId. Any other mode
        // asks for store goods by storeNo and type, and ignores brandId.
        if (mode == 0) {
            GuiderApi.getInstance().getGuiderProductList(AppPrefs.cachedGuider.getGuiderId(), "", pageNo, pageSize, brandId, keyword, sort, callback);
        } else {
            GuiderApi.getInstance().getGuiderItemListByCouponRecordId(AppPrefs.cachedGuider.getGuiderId(), storeNo, pageNo, pageSize, keyword,type,sort, callback);
        }
    }
}
