package com.sylarix.androidframe.transformer;

import rx.bk;

/**
 * Same as FragmentTransformer, but it goes through bindUntilEvent on the support fragment and
 * still ends at DESTROY_VIEW.
 */
final class SupportFragmentTransformer implements bk.c {
    final com.trello.rxlifecycle.components.a.d supportFragment;

    SupportFragmentTransformer(com.trello.rxlifecycle.components.a.d supportFragment) {
        this.supportFragment = supportFragment;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(supportFragment).bindTo((bk) observable);
    }
}
