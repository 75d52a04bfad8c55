/*
 * Transformer that binds an Observable to an activity's lifecycle and to io and main threads
 * through LifecycleBinder. It then adds ActivityLoadingToggleAction to show or dismiss loading on
 * subscribe.
 */
package com.sylarix.androidframe.transformer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Observable;

final class ActivityLoadingToggleTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;
    final boolean loadingEnabled;
    final BaseView baseView;

    ActivityLoadingToggleTransformer(com.trello.rxlifecycle.components.support.RxAppCompatActivity activity, boolean loadingEnabled, BaseView baseView) {
        this.activity = activity;
        this.loadingEnabled = loadingEnabled;
        this.baseView = baseView;
    }

    @Override
    public Object call(Object observable) {
        // doOnSubscribe sits after subscribeOn, so the action runs on the thread that calls
        // subscribe, not on an io thread.
        return new LifecycleTransformers.LifecycleBinder(activity).bindTo((Observable) observable)
                .doOnSubscribe(new ActivityLoadingToggleAction(this));
    }
}
