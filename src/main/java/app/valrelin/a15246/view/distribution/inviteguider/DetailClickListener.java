/*
 * Click handler for the toolbar's second right icon; each tap asks PageNavigator to open the
 * invited storekeeper record page from the held activity.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.view.View;

import app.valrelin.a15246.config.PageNavigator;

class DetailClickListener implements View.OnClickListener {
    final InviteGuiderActivity activity;

    DetailClickListener(InviteGuiderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PageNavigator.openInvitedStorekeeperRecord(activity);
    }
}
