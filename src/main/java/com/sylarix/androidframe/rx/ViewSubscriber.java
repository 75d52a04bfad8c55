/*
 * Subclasses implement only onNext; completion does nothing and failure goes to the view given at
 * construction.
 */
package com.sylarix.androidframe.rx;

import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import rx.Subscriber;

/**
 * A subscriber that reports a failed request to its view: the view's loading is dismissed and it
 * is told the error message. The caller handles each item in onNext.
 */
public abstract class ViewSubscriber<T> extends Subscriber<T> {

    private final BaseView view;

    public ViewSubscriber(BaseView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // With a null view the error is dropped without any call.
        if (view != null) {
            view.dismissRequestLoading();
            // A null throwable gives a null message, which the view has to accept.
            view.onRequestError(e == null ? null : e.getMessage());
        }
    }
}
