package com.sylarix.androidframe.transformer;

import rx.bk;

/**
 * Raw-typed transformer: call casts its input to bk without checking it.
 */
final class ActivityTransformer implements bk.c {
    final com.trello.rxlifecycle.components.a.a activity;

    ActivityTransformer(com.trello.rxlifecycle.components.a.a activity) {
        this.activity = activity;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(activity).bindTo((bk) observable);
    }
}
