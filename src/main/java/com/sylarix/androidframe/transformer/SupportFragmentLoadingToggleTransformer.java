/*
 * Transformer for a support-library RxFragment. LifecycleBinder ends the Observable at
 * DESTROY_VIEW and moves it to io with main-thread delivery. SupportFragmentLoadingToggleAction
 * then shows or dismisses loading on subscribe.
 */
package com.sylarix.androidframe.transformer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Observable;

final class SupportFragmentLoadingToggleTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.support.RxFragment supportFragment;
    final boolean loadingEnabled;
    final BaseView baseView;

    SupportFragmentLoadingToggleTransformer(com.trello.rxlifecycle.components.support.RxFragment supportFragment, boolean loadingEnabled, BaseView baseView) {
        this.supportFragment = supportFragment;
        this.loadingEnabled = loadingEnabled;
        this.baseView = baseView;
    }

    @Override
    public Object call(Object observable) {
        // The argument's static type selects the binder's support-fragment constructor, so bindTo
        // takes its third branch.
        return new LifecycleTransformers.LifecycleBinder(supportFragment).bindTo((Observable) observable)
                .doOnSubscribe(new SupportFragmentLoadingToggleAction(this));
    }
}
