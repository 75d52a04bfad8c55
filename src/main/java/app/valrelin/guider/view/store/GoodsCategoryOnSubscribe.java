package app.valrelin.guider.view.store;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

import rx.Observable;
import rx.Subscriber;

class GoodsCategoryOnSubscribe implements Observable.OnSubscribe {
    final StoreRepository repository;
    final String firstId;
    final String secondId;
    final String thirdId;

    @Override
    public void call(Object subscriber)
    {
        subscribeGoodsCategory((Subscriber) subscriber);
    }

    public void subscribeGoodsCategory(Subscriber<? super String> subscriber)
    {
        // The id is turned into its String form. It is read at subscribe time, so
        // AppPrefs.cachedGuider must be set by then.
        GuiderApi.getInstance().updateNewGuiderProductRecomm(AppPrefs.cachedGuider.getGuiderId() + "", firstId, secondId, thirdId, new GoodsCategorySubscriber(this, repository.context, true, subscriber));
    }

    GoodsCategoryOnSubscribe(StoreRepository repository, String firstId, String secondId, String thirdId)
    {
        this.repository = repository;
        this.firstId = firstId;
        this.secondId = secondId;
        this.thirdId = thirdId;
    }
}
