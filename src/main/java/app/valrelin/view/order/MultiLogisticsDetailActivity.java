/*
 * Reuses the logistics detail screen for an order split into several packages. initView reads the
 * package ids and order id from the intent and adds one unselected tab per package, numbered from
 * 1. initData then selects the first tab, which fires PackageTabListener and loads package 0. Each
 * later tab selection clears the shown entries and requests that package's express info, and every
 * answer goes to the shared packageCallback.
 */
package app.valrelin.view.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;

import app.valrelin.a15246.R;
import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;

/**
 * Tracking of an order shipped in several packages: one tab per package ("key_logistic_ids"),
 * each showing that package's express entries for the order "key_order_id".
 */
public class MultiLogisticsDetailActivity extends LogisticsDetailActivity {

    private String[] packageIds;
    private String packageOrderId;
    /**
     * One callback serves every tab, so answers for all packages fill the same adapter and texts.
     */
    private final LogisticsDetailCallback packageCallback = new LogisticsDetailCallback(this, this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_multi_logistics, R.layout.title_default);
    }

    @Override
    public void initView() {
        super.initView();
        packageIds = getIntent().getStringArrayExtra("key_logistic_ids");
        packageOrderId = getIntent().getStringExtra("key_order_id");
        findViewById(R.id.ibt_back).setOnClickListener(new MultiLogisticsBackClickListener(this));

        TabLayout packageTabs = (TabLayout) findViewById(R.id.multi_logistics_tabs);
        int count = packageIds == null ? 0 : packageIds.length;
        for (int i = 0; i < count; i++) {
            // Tabs are added unselected, so the first load waits for initData, after the listener
            // below is registered.
            packageTabs.addTab(packageTabs.newTab().setText("包裹" + (i + 1)), false);
        }
        packageTabs.addOnTabSelectedListener(new PackageTabListener(this));
    }

    @Override
    public void initData() {
        super.initData();
        // Selecting tab 0 here, once initView has set the listener, triggers the first load; with
        // no package ids there are no tabs and nothing loads.
        if (packageIds != null && packageIds.length > 0) {
            ((TabLayout) findViewById(R.id.multi_logistics_tabs)).getTabAt(0).select();
        }
    }

    /**
     * Shows the express entries of the package at index.
     */
    void loadPackage(int index) {
        // The previous package's entries and its number and source texts are cleared first, so
        // they do not stay on screen while the new request runs.
        adapter.clear();
        numTv.setText("");
        sourceTv.setText("");
        GuiderApi.getInstance().getGuiderExpressInfoListByPackage(String.valueOf(AppPrefs.cachedGuider.getGuiderId()),
                packageOrderId, packageIds[index], packageCallback);
    }

    static class PackageTabListener implements TabLayout.OnTabSelectedListener {
        private final MultiLogisticsDetailActivity activity;

        PackageTabListener(MultiLogisticsDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            activity.loadPackage(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    }
}
