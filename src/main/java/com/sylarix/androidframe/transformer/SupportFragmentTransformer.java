/*
 * Transformer that binds an Observable to a support-library RxFragment, ending it at DESTROY_VIEW,
 * and runs it on the io scheduler with results on the main thread.
 */
package com.sylarix.androidframe.transformer;

import rx.Observable;

final class SupportFragmentTransformer implements Observable.Transformer {
    final com.trello.rxlifecycle.components.support.RxFragment supportFragment;

    SupportFragmentTransformer(com.trello.rxlifecycle.components.support.RxFragment supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(supportFragment).bindTo((Observable) observable);
    }
}
