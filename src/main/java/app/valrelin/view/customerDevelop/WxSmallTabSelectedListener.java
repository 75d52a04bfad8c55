package app.valrelin.view.customerDevelop;

import android.support.design.widget.TabLayout;

/**
 * All three callbacks are empty, so tab changes trigger nothing here.
 */
class WxSmallTabSelectedListener implements TabLayout.c {

    final WxSmallCustomerDetailActivity activity;

    WxSmallTabSelectedListener(WxSmallCustomerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.f tabLayout) {
    }

    @Override
    public void b(TabLayout.f tabLayout) {

    }

    @Override
    public void c(TabLayout.f tabLayout) {
    }
}
