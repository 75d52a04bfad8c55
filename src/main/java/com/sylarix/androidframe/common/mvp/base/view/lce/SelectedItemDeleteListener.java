/*
 * Declares the view callbacks of one load: showLoading and showError take a pullToRefresh flag,
 * and showData receives the loaded value of type D.
 */
package com.sylarix.androidframe.common.mvp.base.view.lce;

import com.sylarix.androidframe.framework.mvp.base.MvpView;

/**
 * A loading-content-error view (the name is the one LceFragment imports): shows loading, the
 * data of type D, an empty state or an error.
 */
public interface SelectedItemDeleteListener<D> extends MvpView {

    void showLoading(boolean pullToRefresh);

    void hideLoading();

    void showData(D data);

    void showEmpty();

    void showError(boolean pullToRefresh);
}
