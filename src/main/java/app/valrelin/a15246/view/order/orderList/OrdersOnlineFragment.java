/*
 * Shows online orders as five swipeable tabs, each an OrderOnlineChildFragment created for one
 * order type code. The pager adapter reads titles and tabTypes at the same position, so both
 * arrays must keep the same length and order.
 */
package app.valrelin.a15246.view.order.orderList;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import app.valrelin.a15246.R;
import app.valrelin.a15246.base.BaseFragment;

import butterknife.Bind;
import butterknife.ButterKnife;

public class OrdersOnlineFragment extends BaseFragment {

    @Bind(R.id.sliding_tabs)
    TabLayout mSlidingTabs;
    @Bind(R.id.main_vp)
    ViewPager mMainVp;

    private String[] titles = {"全部", "待发货", "已发货", "退货单", "退款单"};
    /**
     * Type code for the title at the same index, e.g. position 1 creates a child with type 3.
     */
    private int[] tabTypes = {0,3,5,8,9};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_orders;
    }

    @Override
    protected void initViews() {

        // Keeps all five pages alive, so switching tabs does not rebuild them and their loaded
        // lists.
        mMainVp.setOffscreenPageLimit(5);
        OrdersPagerAdapter adapter = new OrdersPagerAdapter(getChildFragmentManager());
        mMainVp.setAdapter(adapter);
        mSlidingTabs.setTabMode(TabLayout.MODE_FIXED);
        mSlidingTabs.setupWithViewPager(mMainVp);

        // The extra is a page index, not a type code; it defaults to 0, the first tab.
        int selectedTab = getActivity().getIntent().getIntExtra("EXTRA_ORDER_TAB_ID", 0);
        mMainVp.setCurrentItem(selectedTab);
    }

    @Override
    protected void initData() { }

    private class OrdersPagerAdapter extends FragmentPagerAdapter {
        public OrdersPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return OrderOnlineChildFragment.newInstance(tabTypes[position]);
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
