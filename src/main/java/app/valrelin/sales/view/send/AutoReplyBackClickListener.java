/*
 * Toolbar navigation click handler that calls AutoReplyActivity.saveSettings and does nothing
 * else.
 */
package app.valrelin.sales.view.send;

import android.view.View;

/**
 * The toolbar's back arrow saves the settings, as the back key does.
 */
class AutoReplyBackClickListener implements View.OnClickListener {
    final AutoReplyActivity activity;

    AutoReplyBackClickListener(AutoReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.saveSettings();
    }
}
