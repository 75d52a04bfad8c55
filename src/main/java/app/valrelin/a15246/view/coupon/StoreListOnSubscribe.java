/*
 * Deferred request for the stores where the activity's coupon applies. On subscribe it sends the
 * coupon id, customer id, guider id and the activity's current longitude and latitude as strings,
 * and StoreListCallback relays the reply.
 */
package app.valrelin.a15246.view.coupon;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.coupon.SubbranchInfoListBean;

import rx.Observable;
import rx.Subscriber;

class StoreListOnSubscribe implements Observable.OnSubscribe {
    final ApplyStoreActivity activity;

    StoreListOnSubscribe(ApplyStoreActivity activity) {
        this.activity = activity;
    }

    public void fetchStoreList(Subscriber<? super SubbranchInfoListBean> subscriber) {
        // Longitude goes before latitude, and both are read at subscribe time and turned into text
        // by concatenation, e.g. 121.5 becomes "121.5".
        GuiderApi.getInstance().getGuiderStoreListByCouponId(this.activity.couponId, this.activity.customerId, AppPrefs.cachedGuider.getGuiderId() + "", this.activity.longitude + "", this.activity.latitude + "", new StoreListCallback(this, this.activity.context, subscriber));
    }

    @Override
    public void call(Object subscriber) {
        fetchStoreList((Subscriber) subscriber);
    }
}
