/*
 * While the search box has focus, the bg overlay is shown and the type label is cleared. When
 * focus is lost, the overlay is hidden. Each focus change is logged.
 */
package app.valrelin.a15246.view.liveShow;

import android.util.Log;
import android.view.View;

import com.sylarix.module.base.Constants;

class CommoditySearchFocusListener implements View.OnFocusChangeListener {
    final LiveShowCommodityActivity activity;

    CommoditySearchFocusListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        Log.e(Constants.TAG, "onFocusChange: " + hasFocus);
        if (hasFocus) {
            activity.mTvType.setText("");
            activity.bg.setVisibility(View.VISIBLE);
            return;
        }
        activity.bg.setVisibility(View.GONE);
    }
}
