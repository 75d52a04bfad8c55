/*
 * Click listener that closes the info page by calling the activity's finishPage on any click.
 */
package app.valrelin.a15246.view.distribution.invitestorekeeper;

import android.view.View;

class StorekeeperInfoClickListener implements View.OnClickListener {
    final StorekeeperInfoActivity activity;
    StorekeeperInfoClickListener(StorekeeperInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishPage();
    }
}
