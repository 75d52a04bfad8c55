package com.sylarix.androidframe.transformer;

import rx.bk;

/**
 * 切换订阅线程，消息发布线程为主线程
 */
final class SchedulerTransformer implements bk.c {

    @Override
    public Object call(Object observable) {
        // Only switches threads. Nothing unsubscribes this stream when a screen is destroyed.
        return ((bk) observable).subscribeOn(rx.e.c.e()).observeOn(rx.a.b.a.a());
    }
}
