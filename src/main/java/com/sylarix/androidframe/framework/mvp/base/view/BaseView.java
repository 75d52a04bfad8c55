/*
 * ViewSubscriber calls dismissRequestLoading, then onRequestError, when a request fails.
 */
package com.sylarix.androidframe.framework.mvp.base.view;

/**
 * What a screen offers to a request: a loading state, an error message and a toast.
 */
public interface BaseView {

    void showRequestLoading();

    void dismissRequestLoading();

    void onRequestError(String msg);

    void showToast(String msg);
}
