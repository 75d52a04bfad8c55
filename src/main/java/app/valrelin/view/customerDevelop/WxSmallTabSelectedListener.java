package app.valrelin.view.customerDevelop;

import android.support.design.widget.TabLayout;

/**
 * All three callbacks are empty, so tab changes trigger nothing here.
 */
class WxSmallTabSelectedListener implements TabLayout.OnTabSelectedListener {

    final WxSmallCustomerDetailActivity activity;

    WxSmallTabSelectedListener(WxSmallCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.Tab tabLayout) {
    }

    @Override
    public void b(TabLayout.Tab tabLayout) {

    }

    @Override
    public void c(TabLayout.Tab tabLayout) {
    }
}
