/*
 * Observable source for one page of the goods search. On subscribe it sends the guider-product
 * request and gives the subscriber to IMGoodsSearchCallback, which emits the parsed page or an
 * error.
 */
package app.valrelin.sales.view.send;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.store.SearchGoodsBean;

import rx.Observable;
import rx.Subscriber;

//请求列表数据
class IMGoodsSearchOnSubscribe implements Observable.OnSubscribe {
    final IMGoodsSelectActivity activity;

    IMGoodsSearchOnSubscribe(IMGoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object t) {
        // The raw OnSubscribe receives the subscriber as Object, so it is cast here.
        requestSearch((Subscriber<? super SearchGoodsBean>) t);
    }

    /**
     * Reads pageIndex and searchKeyword at subscribe time, so both must be set before subscribing.
     * AppPrefs.cachedGuider must be non-null.
     */
    public void requestSearch(final Subscriber<? super SearchGoodsBean> subscriber) {
        // Only pageIndex and searchKeyword vary between requests; the remaining filter arguments
        // are fixed.
        GuiderApi.getInstance().getNewGuiderProduct(AppPrefs.cachedGuider.getGuiderId() + "", activity.pageIndex, "0", "0", activity.searchKeyword, 0, 0,
                new IMGoodsSearchCallback(IMGoodsSearchOnSubscribe.this, activity.context, true, subscriber));
    }
}
