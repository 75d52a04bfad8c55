/*
 * Returned by LifecycleTransformers.applySchedulers. Unlike the lifecycle transformers, it never
 * ends the stream on an activity or fragment event.
 */
package com.sylarix.androidframe.transformer;

import rx.Observable;

/**
 * 切换订阅线程，消息发布线程为主线程
 */
final class SchedulerTransformer implements Observable.Transformer {

    @Override
    public Object call(Object observable) {
        return ((Observable) observable).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
