/*
 * Customer-facing voucher screen that mirrors the staff one but shows a fixed 卡券 title and no
 * right-hand button. Its pager creates the same two list fragments, current and history, but
 * passes list type 2, which makes those fragments search by customer id instead of loading the
 * staff list.
 */
package app.valrelin.a15246.view.coupon;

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

/**
 * 优惠券 Activity
 */

public class VouchersCustomerActivity extends BaseActivity {

  @Bind(R.id.toolbar_title)
  TextView toolbarTitle;

  @Bind(R.id.toolbar)
  Toolbar toolbar;

  @Bind(R.id.tab_vouchers_detail)
  TabLayout tabVouchersDetail;

  @Bind(R.id.vp_vouchers_detail)
  ViewPager vpVouchersDetail;
  /**
   * The tab titles also set the page count: two titles mean positions 0 and 1.
   */
  private String[] tabTitles = { "当前", "历史" };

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
    toolbarTitle.setText("卡券");
    toolbar.setNavigationOnClickListener(new VouchersCustomerClickListener(this));
  }

  @Override
  public void setupToolbar() {
    getImmersionBar().setStatusBarViewDark(toolbar, false);
  }

  private void initViewPager() {
    VouchersCustomerPagerAdapter vouchersPagerAdapter = new VouchersCustomerPagerAdapter(
        getSupportFragmentManager());
    vpVouchersDetail.setAdapter(vouchersPagerAdapter);
    tabVouchersDetail.setupWithViewPager(vpVouchersDetail);
    tabVouchersDetail.setTabMode(TabLayout.MODE_FIXED); //关键代码，设置之后tab平分整个宽度
  }

  private class VouchersCustomerPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    public VouchersCustomerPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
      Bundle bundle = new Bundle();
      // Type 2 switches both fragments to searchCashCoupons and hides the notice header in the
      // current list.
      bundle.putInt("VOUCHER_LIST_TYPE", 2);
      // The id is read on each getItem call and is 0 when the intent lacks it.
      bundle.putInt("customerId",
          getIntent().getIntExtra("customerId", 0));
      // Position 0 is the current list and anything else is the history list.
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
   * Only finishes the screen.
   */
  void onNavigationClick() {
    finish();
  }
}
