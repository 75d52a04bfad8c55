/*
 * Exposes the custom goods request as an Observable, and each subscription makes CustomGoodsSource
 * send a new request.
 */
package app.valrelin.a15246.model.customgoods;

import com.sylarix.module.base.BaseActivity;

import rx.Observable;

public class CustomGoodsModel {

    public Observable<String> loadCustomGoods(BaseActivity request) {
        return Observable.create(new CustomGoodsSource(this, request));
    }
}
