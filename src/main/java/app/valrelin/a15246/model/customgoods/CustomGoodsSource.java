/*
 * Supplies the subscribe logic behind CustomGoodsModel's Observable. On each subscription it
 * builds a CustomGoodsResultHandler bound to that subscriber and asks GuiderApi for the session
 * guider's product type list. The handler, not this class, then emits to the subscriber, so
 * nothing reaches it until the response arrives.
 */
package app.valrelin.a15246.model.customgoods;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.number.NumberUtils;
import com.sylarix.module.base.BaseActivity;

import rx.Observable;
import rx.Subscriber;

class CustomGoodsSource implements Observable.OnSubscribe<String> {
    final CustomGoodsModel model;
    final BaseActivity request;

    CustomGoodsSource(CustomGoodsModel model, BaseActivity request) {
        this.model = model;
        this.request = request;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscribe(subscriber);
    }

    public void subscribe(Subscriber<? super String> subscriber) {
        // The activity also serves as the Context for the HTTP callback.
        CustomGoodsResultHandler handler = new CustomGoodsResultHandler(this, request, subscriber);
        // Sends the session guider id as is. The business id is sent as a
        // number.
        GuiderApi.getInstance().getGuiderProductTypeList(
                AppPrefs.cachedGuider.getGuiderId(),
                NumberUtils.toInt(AppPrefs.cachedGuider.getBusinessId()),
                handler);
    }
}
