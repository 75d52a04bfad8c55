/*
 * Sends the module reorder request with the moved id and the target id each time it is subscribed.
 * The reply goes through SaveResultCallback as one string or an error.
 */
package app.valrelin.a15246.view.microshop.decorate;

import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;

import rx.Observable;
import rx.Subscriber;

class SaveMicroShopFetcher implements Observable.OnSubscribe {
    final DecorateModel repository;
    final Context context;
    final String modularId;
    final String insertModularId;

    SaveMicroShopFetcher(DecorateModel repository, Context context, String modularId, String insertModularId) {
        this.repository = repository;
        this.context = context;
        this.modularId = modularId;
        this.insertModularId = insertModularId;
    }

    @Override
    public void call(Object o) {
        subscribeSaveMicroShop((Subscriber) o);
    }

    /**
     * Each subscription builds a new callback bound to that subscriber, so subscribing again sends
     * another request.
     */
    public void subscribeSaveMicroShop(final Subscriber<? super String> subscriber) {
        SaveResultCallback callback = new SaveResultCallback(this, context, subscriber);
        //保存当前修改的数据
        GuiderApi.getInstance().reRangeModularData(modularId, insertModularId, callback);
    }
}
