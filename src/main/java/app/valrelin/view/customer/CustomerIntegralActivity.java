/*
 * Shows a customer's points: a tab bar and pager with two `IntegralFragment` pages, 积分收入 (points
 * income) and 积分支出 (points spending), both for the customer id passed in the intent. Above them is
 * a label for the available points. `initData` first registers a broadcast filter and then sets up
 * the toolbar and pager. After that, each "ACTION_REFRESH_CUSTOMER_INTEGRAL" broadcast writes its
 * "availablePoint" extra into the label.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;

public class CustomerIntegralActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tab_customer_integral)
    TabLayout tabLayout;
    @Bind(R.id.vp_customer_integral)
    ViewPager mViewPager;
    @Bind(R.id.available_integral)
    TextView mAvailableIntegralTv;
    /**
     * Its length, 2, sets the page count, and position 0 or 1 picks the tab title.
     */
    private String[] tabTitles = new String[]{"积分收入", "积分支出"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_integral;
    }

    @Override
    public void initToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    @Override
    protected void initData() {
        IntentFilter filter = new IntentFilter();
        // The broadcast is delivered through `onReceiveBroadcast` below, which checks for this
        // same action string.
        filter.addAction("ACTION_REFRESH_CUSTOMER_INTEGRAL");
        registerReceiverFilter(filter);
        initToolbar();
        initPageViews();
    }
    public void initPageViews() {
        setupToolbar();
        setupViewPager();
    }

    public void setupToolbar() {
        toolbar.setBackgroundColor(getResources().getColor(R.color.transparents));
        toolbarTitle.setText("积分");
        toolbar.setNavigationOnClickListener(new CustomerIntegralClickListener(this));
    }

    private void setupViewPager() {
        IntegralPagerAdapter adapter = new IntegralPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // The tab bar takes its tab labels from `getPageTitle` on the adapter set just above.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }
    private class IntegralPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public IntegralPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            // Every page gets the customer id from the intent, or 0 when that extra is missing.
            bundle.putInt("customerId", getIntent().getIntExtra("customerId", 0));
            switch (position) {
                // Position 0, the income tab, gets list type 1. Every other position, which here
                // means position 1, the spending tab, gets list type 0.
                case 0:
                    bundle.putInt("INTEGRAL_LIST_TYPE", 1);
                    IntegralFragment fragment_1 = new IntegralFragment();
                    fragment_1.setArguments(bundle);
                    return fragment_1;
                default:
                    bundle.putInt("INTEGRAL_LIST_TYPE", 0);
                    IntegralFragment fragment_3 = new IntegralFragment();
                    fragment_3.setArguments(bundle);
                    return fragment_3;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

    }

    @Override
    public void onReceiveBroadcast(Context context, Intent intent) {
        // `super` runs first. Then only the matching action updates the label, so other actions
        // leave it unchanged.
        super.onReceiveBroadcast(context, intent);
        if ("ACTION_REFRESH_CUSTOMER_INTEGRAL".equals(intent.getAction())) {
            mAvailableIntegralTv.setText(intent.getStringExtra("availablePoint"));
        }
    }
}
