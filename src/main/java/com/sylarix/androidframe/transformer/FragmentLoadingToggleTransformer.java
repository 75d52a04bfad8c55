/*
 * Transformer for a framework RxFragment. LifecycleBinder ends the Observable at DESTROY_VIEW and
 * applies the io and main schedulers. FragmentLoadingToggleAction then shows or dismisses loading
 * on subscribe.
 */
package com.sylarix.androidframe.transformer;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Observable;

final class FragmentLoadingToggleTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.RxFragment fragment;
    final boolean loadingEnabled;
    final BaseView baseView;

    FragmentLoadingToggleTransformer(com.trello.rxlifecycle.components.RxFragment fragment, boolean loadingEnabled, BaseView baseView) {
        this.fragment = fragment;
        this.loadingEnabled = loadingEnabled;
        this.baseView = baseView;
    }

    @Override
    public Object call(Object observable) {
        // The action is added last, so it runs once per subscribe on the subscribing thread.
        return new LifecycleTransformers.LifecycleBinder(fragment).bindTo((Observable) observable)
                .doOnSubscribe(new FragmentLoadingToggleAction(this));
    }
}
