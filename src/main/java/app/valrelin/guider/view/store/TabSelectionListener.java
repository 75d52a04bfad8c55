/*
 * Adapts TabLayout selection events to GoodsListTabView: a new selection goes to
 * handleTabSelected, while reselecting the price tab flips the sort direction and reselecting tab
 * 3 calls onBrandTabSelected again.
 */
package app.valrelin.guider.view.store;

import android.graphics.Color;
import android.support.design.widget.TabLayout;

import com.sylarix.module.common.LogUtil;

class TabSelectionListener extends Object implements TabLayout.OnTabSelectedListener {
    final GoodsListTabView tabView;

    TabSelectionListener(GoodsListTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        LogUtil.d("GoodsListTabView", "onTabSelected-->" + tab.getPosition());
        this.tabView.handleTabSelected(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Unselect only logs; handleTabSelected on the newly selected tab redraws the price tab.
        LogUtil.d("GoodsListTabView", "onTabSelected onTabUnselected");
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        LogUtil.d("GoodsListTabView", "onTabSelected onTabReselected");
        int position = tab.getPosition();
        // Flipping priceSortDesc before the redraw makes createTabView send order type 1 with the
        // new index, e.g. false to true sends index 1 and shows the ascending arrow.
        if (position == 2) {
            LogUtil.d("GoodsListTabView", "onTabSelected-4->" + this.tabView.priceSortDesc);
            this.tabView.priceSortDesc = !this.tabView.priceSortDesc;
            this.tabView.createTabView(true, this.tabView.priceSortDesc, tab, Color.parseColor(""));
        } else if (position == 3) {
            // Tab 3 exists only when the brand feature is on; reselecting it calls the brand
            // callback again.
            this.tabView.callback.onBrandTabSelected();
        }
    }
}
