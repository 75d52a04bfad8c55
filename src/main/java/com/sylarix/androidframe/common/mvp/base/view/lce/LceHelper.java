/*
 * Holds the four state views of one page and the last loaded data, and moves between states by
 * changing visibility. Every method tolerates views missing from the layout, because setVisible
 * skips nulls. Loading and empty are switched directly, while content and error transitions go to
 * the LceAnimation, which is given only three views, so the empty view is hidden by hand before
 * each animator call.
 */
package com.sylarix.androidframe.common.mvp.base.view.lce;

import android.view.View;

import com.sylarix.androidframe.R;
import com.sylarix.androidframe.lce.animation.HandlerLceAnimator;
import com.sylarix.androidframe.lce.animation.LceAnimation;

/**
 * Switches a page between its loading, content, error and empty views, found in the page by the
 * ids loadingView, contentView, errorView and emptyView (the empty view may be absent).
 */
public class LceHelper<D> {

    private View loadingView;
    private View contentView;
    private View errorView;
    private View emptyView;
    private View.OnClickListener retryListener;
    /**
     * setData and showError call this with no null check, so setAnimation must not be given null.
     */
    private LceAnimation animation = HandlerLceAnimator.getInstance();
    private D data;

    /**
     * Must run before the show methods, which otherwise see only null views; retryListener is
     * applied again here so it works whether setRetryListener came before or after this call.
     */
    public void setContentView(View root) {
        loadingView = root.findViewById(R.id.loadingView);
        contentView = root.findViewById(R.id.contentView);
        errorView = root.findViewById(R.id.errorView);
        emptyView = root.findViewById(R.id.emptyView);
        if (errorView != null) {
            errorView.setOnClickListener(retryListener);
        }
    }

    public void setRetryListener(View.OnClickListener listener) {
        retryListener = listener;
        if (errorView != null) {
            errorView.setOnClickListener(listener);
        }
    }

    public void setAnimation(LceAnimation animation) {
        this.animation = animation;
    }

    /** A pull-to-refresh keeps the content on screen; otherwise the loading view replaces it. */
    public void showLoading(boolean pullToRefresh) {
        // During a refresh the content stays visible and nothing changes here; the result still
        // arrives later through setData or showError.
        if (pullToRefresh) {
            return;
        }
        setVisible(emptyView, false);
        setVisible(errorView, false);
        setVisible(contentView, false);
        setVisible(loadingView, true);
    }

    public void hideLoading() {
        setVisible(loadingView, false);
    }

    public void showEmpty() {
        setVisible(loadingView, false);
        setVisible(errorView, false);
        setVisible(contentView, false);
        setVisible(emptyView, true);
    }

    public void setData(D data) {
        this.data = data;
        setVisible(emptyView, false);
        animation.animateToContent(loadingView, contentView, errorView);
    }

    public D getData() {
        return data;
    }

    /** A pull-to-refresh error leaves the content shown; otherwise the error view replaces it. */
    public void showError(boolean pullToRefresh) {
        setVisible(loadingView, false);
        if (pullToRefresh) {
            return;
        }
        setVisible(emptyView, false);
        animation.animateToError(contentView, loadingView, errorView);
    }

    private static void setVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
