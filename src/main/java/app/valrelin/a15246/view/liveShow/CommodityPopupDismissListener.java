/*
 * Click handler that dismisses the commodity activity's confirmation dialog if it is showing.
 * Unlike the close handler, it leaves the activity open.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

class CommodityPopupDismissListener implements View.OnClickListener {
    final LiveShowCommodityActivity activity;

    CommodityPopupDismissListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
    }
}
