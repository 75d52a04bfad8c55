/*
 * Handles taps on the toolbar tip icon by asking PageNavigator to open the distribution rules page
 * from the held activity.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

class TipClickListener implements View.OnClickListener {
    final InviteGuiderActivity activity;

    TipClickListener(InviteGuiderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PageNavigator.openDistributionRules(activity);
    }
}
