/*
 * Staff-facing voucher screen with a toolbar and two tabs, current and history, backed by a
 * fragment pager. Setup runs in this order: toolbar styling, then title and buttons, then the
 * pager. Each tab gets a list fragment that is given list type 1 and the customer id from the
 * launching intent. The right toolbar text opens the issue record screen.
 */
package app.valrelin.a15246.view.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * 优惠券 Activity
 */

public class VouchersActivity extends BaseActivity {

    /**
     * Intent extra key. When it is true the title reads 营销券, and when it is absent or false the
     * title reads 发放券.
     */
    public static final String IS_FROM_MINE = "isFromMine";

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.tab_vouchers_detail)
    TabLayout tabVouchersDetail;

    @Bind(R.id.vp_vouchers_detail)
    ViewPager vpVouchersDetail;

    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    private String[] tabTitles = {"可发放", "历史"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vouchers;
    }

    @Override
    protected void initViewsAndData() {
        setupToolbar();
        initToolbar();
        initViewPager();
    }

    public void initToolbar() {
        boolean isFromMine = getIntent().getBooleanExtra(IS_FROM_MINE, false);
        toolbarTitle.setText(isFromMine ? "营销券" : "发放券");
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText("发放记录");
        toolbar.setNavigationOnClickListener(new VouchersActivityClickListener(this));
    }

    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(toolbar, false);
    }

    private void initViewPager() {
        VouchersPagerAdapter vouchersPagerAdapter = new VouchersPagerAdapter(getSupportFragmentManager());
        vpVouchersDetail.setAdapter(vouchersPagerAdapter);
        tabVouchersDetail.setupWithViewPager(vpVouchersDetail);
        tabVouchersDetail.setTabMode(TabLayout.MODE_FIXED); //关键代码，设置之后tab平分整个宽度
    }

    @OnClick({R.id.toolbar_right_tv,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right_tv:
                launchActivity(new Intent(this, IssueRecordActivity.class), false);
                break;
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only for pages it has not already added to the fragment
     * manager, so the arguments below are built once per page, not on every swipe.
     */
    private class VouchersPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public VouchersPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout pulls these titles through setupWithViewPager; position must be 0 or 1,
            // matching getCount.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            Bundle bundle = new Bundle();
            bundle.putInt("VOUCHER_LIST_TYPE", 1);
            // Gives 0 when the launching intent has no customerId.
            bundle.putInt("customerId", getIntent().getIntExtra("customerId", 0));
            // Position 0 builds the current list and any other position builds the history list;
            // both get a bundle built fresh for this call.
            if (position == 0) {
                VouchersListFragment vouchersListFragment = new VouchersListFragment();
                vouchersListFragment.setArguments(bundle);
                return vouchersListFragment;
            } else {
                VouchersListHisFragment vouchersListFragment = new VouchersListHisFragment();
                vouchersListFragment.setArguments(bundle);
                return vouchersListFragment;
            }
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }
    }

    /**
     * Closes the screen with finish() only, setting no result.
     */
    void onNavigationClick() {
        finish();
    }
}
