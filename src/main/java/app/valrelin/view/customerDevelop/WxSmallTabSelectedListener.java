/*
 * Tab listener that holds a WxSmallCustomerDetailActivity and receives tab selection events; its
 * callbacks take no action.
 */
package app.valrelin.view.customerDevelop;

import android.support.design.widget.TabLayout;

class WxSmallTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final WxSmallCustomerDetailActivity activity;

    WxSmallTabSelectedListener(WxSmallCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tabLayout) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabLayout) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tabLayout) {
    }
}
