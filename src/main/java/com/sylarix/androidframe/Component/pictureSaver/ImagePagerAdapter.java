/*
 * Pager adapter that serves a fixed list of prebuilt views. It adds each page to the ViewPager
 * when the page is instantiated and removes it when the page is destroyed.
 */
package com.sylarix.androidframe.Component.pictureSaver;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    ArrayList<View> views;
    private ViewPager viewPager;

    public ImagePagerAdapter(ViewPager viewPager, ArrayList<View> views) {
        this.viewPager = viewPager;
        this.views = views;
    }

    @Override
    public Object instantiateItem(View container, int i) {
        View view = views.get(i);
        // Pages are added to the stored ViewPager, not the container argument, and the view itself
        // is returned as the page key.
        viewPager.addView(view);
        return view;
    }

    @Override
    public void destroyItem(View v, int positon, Object object) {
        // Skips removal when the list is null or the position is past its end.
        if (views != null && views.size() > positon) {
            View view = views.get(positon);
            viewPager.removeView(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public int getCount() {
        return views.size();
    }
}
