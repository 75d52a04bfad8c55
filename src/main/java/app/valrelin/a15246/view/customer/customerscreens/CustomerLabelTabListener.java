/*
 * Forwards tab events from a TabLayout to CustomerLabelActivity.switchTab, passing the tab plus a
 * selected flag and a reselected flag.
 */
package app.valrelin.a15246.view.customer.customerscreens;

import android.support.design.widget.TabLayout;

/**
 * Selecting always calls switchTab; unselecting and reselecting skip tab 0, each with its own pair
 * of flags.
 */
class CustomerLabelTabListener implements TabLayout.OnTabSelectedListener {
    final CustomerLabelActivity activity;

    CustomerLabelTabListener(CustomerLabelActivity targetActivity) {
        activity = targetActivity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.switchTab(tab, true, false);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Leaving tab 0 makes no call, so the activity hears nothing when the user moves away from
        // the first tab.
        if (tab.getPosition() != 0) {
            activity.switchTab(tab, false, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // A repeat tap on any tab but the first passes both flags as true.
        if (tab.getPosition() != 0) {
            activity.switchTab(tab, true, true);
        }
    }
}
