/*
 * Keeps the view in a WeakReference so a presenter that outlives its screen does not hold it, and
 * every access goes through getView, which can return null. Paging is plain state: resetPage
 * before a refresh, addPage after a page arrives, with getIndexPage and getPageSize read when
 * building the next request.
 */
package com.sylarix.androidframe.framework.mvp.base.presenter;

import android.content.Context;

import com.sylarix.androidframe.framework.mvp.base.MvpPresenter;
import com.sylarix.androidframe.framework.mvp.base.view.BaseView;

import java.lang.ref.WeakReference;

/**
 * Presenter base: holds the context it was made with, the attached view (weakly) and a page
 * counter for paged requests (first page 1, 20 rows a page).
 */
public abstract class BasePresenter<V extends BaseView> implements MvpPresenter<V> {

    public static final int FIRST_PAGE = 1;
    public static final int DEFAULT_PAGE_SIZE = 20;

    public Context mContext;
    /**
     * Null outside attach and detach; even while set, get may return null once the view is
     * collected.
     */
    private WeakReference<V> viewRef;
    private int indexPage = FIRST_PAGE;
    private int pageSize = DEFAULT_PAGE_SIZE;

    public BasePresenter(Context context) {
        mContext = context;
    }

    @Override
    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    /**
     * The attached view, or null before attachView and after detachView.
     */
    public V getView() {
        // Callers check for null, or use isViewAttached, before each view call, for example when a
        // slow request returns after the screen has gone.
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }

    public int getIndexPage() {
        return indexPage;
    }

    public void setIndexPage(int indexPage) {
        this.indexPage = indexPage;
    }

    /** Back to the first page, before a refresh. */
    public void resetPage() {
        indexPage = FIRST_PAGE;
    }

    /** On to the next page, after a page has arrived. */
    public void addPage() {
        // No upper bound: after the first page arrives the index goes from 1 to 2, and it keeps
        // rising until resetPage.
        indexPage++;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
