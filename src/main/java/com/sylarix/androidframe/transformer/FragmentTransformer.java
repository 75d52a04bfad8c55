/*
 * Transformer that binds an Observable to a framework RxFragment, ending it at DESTROY_VIEW, and
 * moves work to io with results on the main thread.
 */
package com.sylarix.androidframe.transformer;

import rx.Observable;

final class FragmentTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.RxFragment fragment;

    FragmentTransformer(com.trello.rxlifecycle.components.RxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(fragment).bindTo((Observable) observable);
    }
}
