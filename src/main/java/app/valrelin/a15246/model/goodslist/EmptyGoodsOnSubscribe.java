/*
 * Emits an empty string once and completes; GoodsUrlResolver.resolve returns it when
 * StringUtils.isEmpty reports the link empty, so subscribers still get one value.
 */
package app.valrelin.a15246.model.goodslist;

import rx.Observable;
import rx.Subscriber;

/**
 * 空链接
 */
class EmptyGoodsOnSubscribe implements Observable.OnSubscribe<String> {

    final GoodsUrlResolver resolver;

    EmptyGoodsOnSubscribe(GoodsUrlResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscriber.onNext("");
        subscriber.onCompleted();
    }
}
