/*
 * Transformer that binds an Observable to an activity's lifecycle and to io and main threads via
 * LifecycleBinder. It shows loading on each subscription through ActivityLoadingAction.
 */
package com.sylarix.androidframe.transformer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Observable;

final class ActivityLoadingTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;
    final BaseView baseView;

    ActivityLoadingTransformer(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, BaseView baseView) {
        this.activity = activity;
        this.baseView = baseView;
    }

    @Override
    public Object call(Object observable) {
        // Loading is only shown here; dismissing it is left to subscribers such as
        // RequestSubscriber.
        return new LifecycleTransformers.LifecycleBinder(activity).bindTo((Observable) observable)
                .doOnSubscribe(new ActivityLoadingAction(this));
    }
}
