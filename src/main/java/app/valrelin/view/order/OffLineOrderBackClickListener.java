/*
 * Click listener tied to one offline order detail activity. It keeps a reference to that activity
 * for as long as the view holds the listener.
 */
package app.valrelin.view.order;

import android.view.View;

/**
 * Back button handler that calls activity.finishAnimated().
 */
class OffLineOrderBackClickListener implements View.OnClickListener {
    final OffLineOrderDetailActivity activity;

    OffLineOrderBackClickListener(OffLineOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishAnimated();
    }
}
