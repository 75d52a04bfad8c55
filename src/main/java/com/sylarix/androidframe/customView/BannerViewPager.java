/*
 * Tracks the target page both when code calls setCurrentItem and when the user swipes, the latter
 * through a page-change listener added in the constructor. The value is 0 until the first move.
 */
package com.sylarix.androidframe.customView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The banner's ViewPager; it remembers the page it is moving to (getNewCurrentItem), so the
 * adapter can have that page built afresh.
 */
public class BannerViewPager extends ViewPager {

    private int newCurrentItem;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Covers pages chosen by swiping, where neither setCurrentItem override runs.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                newCurrentItem = position;
            }
        });
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        // Stored before calling super, so an adapter asked to build pages during the move can
        // already read the new index.
        newCurrentItem = item;
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        newCurrentItem = item;
        super.setCurrentItem(item);
    }

    public int getNewCurrentItem() {
        return newCurrentItem;
    }
}
