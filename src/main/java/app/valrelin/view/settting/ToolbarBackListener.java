/*
 * Closes the feedback screen through finishPage when the toolbar's navigation button is tapped.
 */
package app.valrelin.view.settting;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {
    final OpinionActivity activity;

    ToolbarBackListener(OpinionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }
}
