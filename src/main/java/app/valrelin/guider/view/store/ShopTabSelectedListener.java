/*
 * Routes tab events of the shop screen to the activity. Selection is passed straight on. Leaving
 * tab 1 redraws it in #666666 with true. Reselecting tab 1 redraws it in #f25d56 with false and
 * reapplies sort type 1 using the activity's current sortOrder. Reselecting tab 3 toggles the
 * drawer.
 */
package app.valrelin.guider.view.store;

import android.graphics.Color;
import android.support.design.widget.TabLayout;

class ShopTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final MyNewShopActivity activity;

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        this.activity.onTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {
        int i = tab.getPosition();
        if (i == 1) {
            this.activity.createTabView(tab, Color.parseColor("#666666"), true);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {
        switch (tab.getPosition()) {
            default:
                return;
            case 1:
                this.activity.createTabView(tab, Color.parseColor("#f25d56"), false);
                this.activity.applySort(1, this.activity.sortOrder);
                break;
            case 3:
                this.activity.toggleDrawer();
                break;
        }
    }

    ShopTabSelectedListener(MyNewShopActivity activity)
    {
        this.activity = activity;
    }
}
