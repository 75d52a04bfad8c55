/*
 * Builds one TextView tab per adapter page when setViewPager is called. It then keeps the strip in
 * step with the pager through a page-change listener that recolours the tabs and redraws the
 * indicator. Child index i is page i, which both updateTabs and onDraw rely on. Tabs are built
 * only during setViewPager, so a later change in the adapter's page count needs another call to
 * it.
 */
package com.sylarix.androidframe.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tabs over a ViewPager, one a page with the page's title, sharing the width; the current tab's
 * text is coloured and underlined by the indicator. A tap on a tab turns to its page.
 */
public class PagerSlidingTabStrip extends LinearLayout {

    /**
     * Starts in the current-tab text colour. setCurrentTabTextColor does not touch this paint, so
     * only setIndicatorColor changes the bar's colour.
     */
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    private int currentTabTextColor = Color.parseColor("#f25d56");
    private int tabTextColor = Color.parseColor("#333333");
    private int indicatorHeight;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // A LinearLayout skips onDraw by default, so the indicator would never be drawn without
        // this.
        setWillNotDraw(false);
        // Two density-independent pixels, for example 6 px at density 3.
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        indicatorPaint.setColor(currentTabTextColor);
    }

    public void setCurrentTabTextColor(int color) {
        this.currentTabTextColor = color;
        updateTabs();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // A pager without an adapter gives an empty strip. Titles come from getPageTitle, which
        // returns null unless the adapter overrides it.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going through the pager means the colours change in the page listener, not
                    // here.
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 gives every tab an equal share of the strip's width.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabs();
    }

    private void updateTabs() {
        // -1 matches no tab, so without a pager every tab gets tabTextColor.
        int current = pager == null ? -1 : pager.getCurrentItem();
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == current ? currentTabTextColor : tabTextColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pager == null || getChildCount() == 0) {
            return;
        }
        // Math.min keeps the index valid when the pager's current item lies past the last tab.
        View tab = getChildAt(Math.min(pager.getCurrentItem(), getChildCount() - 1));
        // The bar covers the current tab's width along the bottom indicatorHeight pixels. It jumps
        // between tabs rather than following the scroll offset.
        canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }
}
