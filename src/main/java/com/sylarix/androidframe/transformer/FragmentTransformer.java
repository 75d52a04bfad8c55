package com.sylarix.androidframe.transformer;

import rx.bk;

/**
 * Raw-typed. It binds to the fragment's DESTROY_VIEW event, not to its destruction.
 */
final class FragmentTransformer implements bk.c {
    final com.trello.rxlifecycle.components.d fragment;

    FragmentTransformer(com.trello.rxlifecycle.components.d fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object observable) {
        return new LifecycleTransformers.LifecycleBinder(fragment).bindTo((bk) observable);
    }
}
