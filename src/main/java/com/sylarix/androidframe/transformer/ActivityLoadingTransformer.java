package com.sylarix.androidframe.transformer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.bk;

/**
 * Like the toggle variant with loadingEnabled fixed to true. RequestSubscriber dismisses the
 * loading view on onNext or onError.
 */
final class ActivityLoadingTransformer implements bk.c {
    final com.trello.rxlifecycle.components.a.a activity;
    final BaseView baseView;

    ActivityLoadingTransformer(com.trello.rxlifecycle.components.a.a activity, BaseView baseView) {
        this.activity = activity;
        this.baseView = baseView;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(activity).bindTo((bk) observable)
                .doOnSubscribe(new ActivityLoadingAction(this));
    }
}
