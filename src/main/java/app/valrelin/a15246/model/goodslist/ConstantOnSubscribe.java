/*
 * Emits the fixed url once and completes on each subscription; GoodsUrlResolver uses it to return
 * a share link without any network call.
 */
package app.valrelin.a15246.model.goodslist;

import rx.Observable;
import rx.Subscriber;

/**
 * 直接返回链接
 */
class ConstantOnSubscribe implements Observable.OnSubscribe<String> {
    final GoodsUrlResolver resolver;
    final String url;

    ConstantOnSubscribe(GoodsUrlResolver resolver, String url) {
        this.resolver = resolver;
        this.url = url;
    }

    @Override
    public void call(Subscriber<? super String> subscriber) {
        subscriber.onNext(url);
        subscriber.onCompleted();
    }
}
