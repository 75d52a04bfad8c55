package com.sylarix.androidframe.framework.mvp.base.view;

/**
 * What a screen offers to a request: a loading state and an error message.
 */
public interface BaseView {

    void showRequestLoading();

    void dismissRequestLoading();

    void onRequestError(String msg);
}
