/*
 * The labels a loading layout shows; PullToRefreshBase's proxy sets each one on the header and the
 * footer together.
 */
package com.sylarix.module.pulltorefresh;

/**
 * The texts of a pull-to-refresh view's loading layouts.
 */
public interface ILoadingLayout {
    void setLastUpdatedLabel(CharSequence label);

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
