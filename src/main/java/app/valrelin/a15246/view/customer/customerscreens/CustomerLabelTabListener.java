package app.valrelin.a15246.view.customer.customerscreens;

import android.support.design.widget.TabLayout;

/**
 * a() always calls switchTab; b() and c() skip a tab whose d() is 0, each with its own pair of
 * flags.
 */
class CustomerLabelTabListener implements TabLayout.c {
    final CustomerLabelActivity activity;

    CustomerLabelTabListener(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void a(TabLayout.f tab) {
        activity.switchTab(tab, true, false);
    }

    @Override
    public void b(TabLayout.f tab) {
        if (tab.d() != 0) {
            activity.switchTab(tab, false, false);
        }
    }

    @Override
    public void c(TabLayout.f tab) {
        if (tab.d() != 0) {
            activity.switchTab(tab, true, true);
        }
    }
}
