/*
 * Shows an invitation-details screen whose pager pages and tab titles come from two parallel
 * lists. initView fills those lists with a single WxSmallCustomerFragment for registered users. It
 * then attaches FragmentListPagerAdapter and links the tab layout to the pager, and hides the tab
 * layout because there is only one tab.
 */
package app.valrelin.view.customerDevelop;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseActivity;

import butterknife.Bind;

import java.util.ArrayList;

public class WxSmallCustomerDetailActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    private FragmentListPagerAdapter pagerAdapter;


    /**
     * Parallel to titles: index i in each list describes the same page.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    @Override
    public void setupToolbar() {
        getImmersionBar().setStatusBarViewDark(mToolbar,false);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wx_small_customer_detail;
    }
    @Override
    protected void initView() {
        setupToolbar();
        setToolbarTitle(mToolbar,"邀请明细");
        // Clearing first stops a repeated initView from adding a second copy of the page.
        fragments.clear();
        titles.clear();
        titles.add("已注册用户");
        fragments.add(WxSmallCustomerFragment.newInstance(WxSmallCustomerFragment.KIND_REGISTERED));

        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        // The tab layout takes its tab labels from getPageTitle, that is, from titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setVisibility(View.GONE);//仅一个tab ，隐藏
        mTabLayout.addOnTabSelectedListener(new WxSmallTabSelectedListener(this));

    }


    private class FragmentListPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

        public FragmentListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Leaves out the superclass call, so the adapter never detaches or destroys a page that
         * moves off screen.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


}
