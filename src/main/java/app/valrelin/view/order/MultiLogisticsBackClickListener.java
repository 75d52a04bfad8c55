/*
 * Back-arrow click listener that sends the tap through the activity's own back-key handling,
 * rather than closing the activity directly.
 */
package app.valrelin.view.order;

import android.view.View;

class MultiLogisticsBackClickListener implements View.OnClickListener {
    final MultiLogisticsDetailActivity activity;

    MultiLogisticsBackClickListener(MultiLogisticsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
