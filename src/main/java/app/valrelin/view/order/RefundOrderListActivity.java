/*
 * After-sales record screen with two tabs in a ViewPager. Each tab is an OrderListFragment created
 * with the type code at the same index of tabTypes: 8 for the first tab and 9 for the second. The
 * starting tab comes from the EXTRA_ORDER_TAB_ID extra and defaults to 0. onResume registers
 * ACTION_CLOSE_ORDER_LIST, and the screen finishes when that broadcast arrives.
 */
package app.valrelin.view.order;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.view.BaseActivity;

import com.sylarix.androidframe.customView.PagerSlidingTabStrip;

public class RefundOrderListActivity extends BaseActivity implements OnClickListener {

    private android.support.v4.app.FragmentManager fragmentManager;

    /**
     * The two arrays are paired by index. getCount uses tabTitles.length, so tabTypes must be at
     * least as long or getItem throws ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = new String[] { "退货单", "退款单" };
    private int[] tabTypes = new int[] { 8, 9};

    private class OrderPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
        public OrderPagerAdapter(android.support.v4.app.FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return tabTitles[position];
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public Fragment getItem(int position) {

            // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment
            // for that position, so each tab's fragment is normally created once.
            return OrderListFragment.newInstance(tabTypes[position]);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_orders, R.layout.title_default);
    }

    private boolean loaded = true;

    @Override
    public void initView() {
        super.initView();
        initTitleBar();
        ViewPager mViewPager = (ViewPager) findViewById(R.id.activity_orders_viewpager);
        PagerSlidingTabStrip mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.activity_orders_tabstrip);

        int themeRed = Color.parseColor("#f25d56");
        mTabStrip.setCurrentTabTextColor(themeRed);
        mTabStrip.setIndicatorColor(themeRed);

        fragmentManager = getSupportFragmentManager();
        mViewPager.setAdapter(new OrderPagerAdapter(fragmentManager));
        mTabStrip.setViewPager(mViewPager);
        mViewPager.setCurrentItem(getIntent().getIntExtra("EXTRA_ORDER_TAB_ID", 0));
        // A limit of 5 exceeds the two tabs, so both pages stay alive once created.
        mViewPager.setOffscreenPageLimit(5);
    }

    private void initTitleBar() {
        TextView tv = (TextView) findViewById(R.id.tv_title);
        tv.setText("售后记录");
        tv.setTextSize(20);
        findViewById(R.id.ibt_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                this.finishAnimated();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter is built again on every resume and handed to setIntentFilter.
        IntentFilter intentFilter = new IntentFilter("ACTION_CLOSE_ORDER_LIST");
        setIntentFilter(intentFilter);
    }

    @Override
    public void onReceiveBroadcast(Context context, Intent intent) {
        super.onReceiveBroadcast(context, intent);
        // Only this action closes the screen; the base class still handles the broadcast first.
        if (intent.getAction().equals("ACTION_CLOSE_ORDER_LIST")) {
            this.finishAnimated();
        }
    }
}
