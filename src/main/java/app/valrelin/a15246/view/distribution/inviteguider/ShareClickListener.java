/*
 * Invite button handler that calls the activity's share, which does nothing until both guider info
 * and share info are loaded.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final InviteGuiderActivity activity;

    ShareClickListener(InviteGuiderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.share();
    }
}
