/*
 * Records the selected tab on the search page and redraws its sort arrow. A fresh selection passes
 * arrowRed and leaves ascending false. Reselecting any tab but the first alternates, passing
 * arrowGrey and flipping ascending to true, then arrowRed, and so on.
 */
package app.valrelin.guider.view.store;

import android.support.design.widget.TabLayout;

class GoodsTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final SearchGoodsActivity activity;
    GoodsTabSelectedListener(SearchGoodsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.selectedTab = tab.getPosition();
        // ascending is true only while activity.onTabSelected runs.
        activity.ascending = true;
        activity.onTabSelected(activity.selectedTab, activity.arrowRed);
        activity.ascending = false;
        
    }
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        if (activity.selectedTab != 0) {
            activity.onTabSelected(activity.selectedTab, activity.ascending ?
                    activity.arrowRed : activity.arrowGrey);
            activity.ascending = !activity.ascending;
        }
    }
}
