/*
 * Resets the commodity activity's stored keyword to an empty string when the search box is
 * cleared. No reload is started here.
 */
package app.valrelin.a15246.view.liveShow;

import com.sylarix.androidframe.customView.ClearEditText;

class CommoditySearchClearListener implements ClearEditText.OnClearListener {
    final LiveShowCommodityActivity activity;

    CommoditySearchClearListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClear() {
        this.activity.currentKeyword = "";
    }
}
