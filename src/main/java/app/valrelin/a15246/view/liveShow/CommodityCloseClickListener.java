/*
 * Click handler that finishes the commodity activity and then dismisses its confirmation dialog,
 * but only if that dialog is still showing.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

class CommodityCloseClickListener implements View.OnClickListener {
    final LiveShowCommodityActivity activity;

    CommodityCloseClickListener(LiveShowCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        if (activity.confirmDialog.isShowing()) {
            activity.confirmDialog.dismiss();
        }
    }
}
