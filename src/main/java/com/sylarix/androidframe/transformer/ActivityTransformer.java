/*
 * Transformer that only binds an Observable to an activity's lifecycle, ending it at DESTROY, and
 * runs it on io with results on the main thread.
 */
package com.sylarix.androidframe.transformer;

import rx.Observable;

final class ActivityTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;

    ActivityTransformer(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(activity).bindTo((Observable) observable);
    }
}
