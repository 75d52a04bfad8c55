/*
 * Builds the sort tabs above the goods list and turns tab selection into an order type and index
 * sent to a TabCallback. Tabs 0, 1 and 2 map to order types 0, 2 and 1, tab 2 is a custom view
 * with a direction arrow, and a brand tab at position 3 is added only when the guider's brand
 * feature is on. TabSelectionListener calls handleTabSelected on a new selection and flips
 * priceSortDesc when the price tab is reselected. Every order change goes through applyOrder,
 * which stores the pair, then sends the pair and its JSON text to the callback.
 */
package app.valrelin.guider.view.store;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.valrelin.a15246.R;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.module.common.LogUtil;

public class GoodsListTabView {
	
	private Context context;
	private TabLayout tabLayout;
	private static final String TAG = "GoodsListTabView";
	TabCallback callback;
	/**
	 * Flipped only by reselecting the price tab; true shows the ascending arrow and requests index
	 * 1, false the falling arrow and index 0.
	 */
	boolean priceSortDesc;
	/**
	 * Indexed by use, not by tab position: the price view takes index 3 and the brand tab index 4.
	 */
	private String[] tabTitles = new String[]{"","","","",""};
	/**
	 * Last order sent; orderIndex is carried over unchanged when tabs 0 and 1 are selected.
	 */
	private int orderType = 0;
	private int orderIndex = 0;

	public interface TabCallback {
		void onOrderChanged(int orderType, int orderIndex);
		void onBrandTabSelected();
		void onOrderJsonReady(String orderJson);
	}

	public GoodsListTabView(Context context, TabLayout tabLayout, TabCallback callback) {
		this.context = context;
		this.tabLayout = tabLayout;
		this.callback = callback;
		// The listener is attached only at the end of initTabs, so adding the tabs here triggers
		// none of this class's callbacks.
		initTabs();
	}

	private void initTabs() {
		TabLayout.Tab tab0 = tabLayout.newTab().setText(tabTitles[0]);
		tabLayout.addTab(tab0);
		TabLayout.Tab tab1 = tabLayout.newTab().setText(tabTitles[1]);
		tabLayout.addTab(tab1);
		// A null tab makes createTabView inflate a fresh view and skip applyOrder.
		TabLayout.Tab tab2 = tabLayout.newTab().setCustomView(this.createTabView(false, false, (TabLayout.Tab) null, Color.parseColor("")));
		tabLayout.addTab(tab2);
		if (AppPrefs.getGuiderInfo() != null && AppPrefs.getGuiderInfo().isOpenBrand()) {
			TabLayout.Tab tab3 = tabLayout.newTab().setText(tabTitles[4]);
			tabLayout.addTab(tab3);
		}
		tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
		// setOnTabSelectedListener replaces any listener set earlier on this TabLayout.
		tabLayout.setOnTabSelectedListener(new TabSelectionListener(this));
	}

	final void handleTabSelected(TabLayout.Tab tab) {
		if (tab != null) {
			LogUtil.d(TAG, "SelectPosition-3-->" + this.orderIndex + ";tab=" + tab.getPosition());
			// Tab 1 sends order type 2 and tab 2 sends type 1, each with the current orderIndex.
			switch (tab.getPosition()) {
				default:break;
				case 0:this.applyOrder(0, this.orderIndex, true);break;
				case 1:this.applyOrder(2, this.orderIndex, true);break;
				case 2:this.applyOrder(1, this.orderIndex, true);break;
				case 3:this.callback.onBrandTabSelected();break;
			}
			// Selecting the price tab calls applyOrder a second time, now with the index from
			// priceSortDesc; any other tab redraws the price view with the falling arrow and no
			// order change.
			if (tab.getPosition() == 2) {
				this.createTabView(true, this.priceSortDesc, tab, Color.parseColor(""));
			} else {
				TabLayout.Tab priceTab = tabLayout.getTabAt(2);
				this.createTabView(false, false, priceTab, Color.parseColor(""));
			}
		}
	}

	/**
	 * Reuses the tab's custom view when a tab is given, else inflates one; only with changeOrder
	 * and a tab does it also send order type 1, with index 1 when ascending and 0 otherwise.
	 */
	final View createTabView(boolean changeOrder, boolean ascending, TabLayout.Tab tab, int textColor) {
		View tabViewContainer;
		if (tab == null) {
			tabViewContainer = LayoutInflater.from(this.context).inflate(R.layout.tab_goods_second, null);
		} else {
			tabViewContainer = tab.getCustomView();
		}

		TextView tabViewText = (TextView) tabViewContainer.findViewById(R.id.head_search_price_sort_btn);
		ImageView sortDirectionIv = (ImageView) tabViewContainer.findViewById(R.id.head_search_price_sort_drawable_iv);
		tabViewText.setText(tabTitles[3]);
		tabViewText.setTextColor(textColor);
		if (ascending) {
			if (changeOrder && tab != null) {
				this.applyOrder(1, 1, true);
			}
			sortDirectionIv.setImageResource(R.drawable.btn_ascending);
		} else {
			if (changeOrder && tab != null) {
				this.applyOrder(1, 0, true);
			}
			sortDirectionIv.setImageResource(R.drawable.btn_falling);
		}

		return tabViewContainer;
	}

	private void applyOrder(int orderType, int orderIndex, boolean refresh) {
		this.orderType = orderType;
		this.orderIndex = orderIndex;
		// The callback receives the pair first, then the JSON built from the same stored fields.
		this.callback.onOrderChanged(orderType, orderIndex);
		this.callback.onOrderJsonReady(this.toOrderJson());
	}

	public String toOrderJson() {
		StringBuffer stringBuffer = new StringBuffer();
		// Example: type 1 and index 0 produce
		// {"OrderTypeInfo":[{"OrderType":"1","OrderTypeIndex":"0 as the returned text.
		stringBuffer.append("{\"OrderTypeInfo\":[{\"OrderType\":\"" + this.orderType + "\",\"OrderTypeIndex\":\"" + this.orderIndex + "");
		LogUtil.d(TAG, "JsonOrderType stringBuffer=" + stringBuffer.toString());
		return stringBuffer.toString();
	}

}
