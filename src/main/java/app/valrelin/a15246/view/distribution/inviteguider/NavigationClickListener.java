/*
 * Handles the toolbar navigation icon; each tap calls finishPage on the held activity to leave the
 * invitation page.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.view.View;

class NavigationClickListener implements View.OnClickListener {
    final InviteGuiderActivity activity;

    NavigationClickListener(InviteGuiderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finishPage();
    }
}
