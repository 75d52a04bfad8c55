/*
 * Keeps a running vertical scroll total for the GuiderTalkingActivity list in the activity's
 * shared scrolledDistance field.
 */
package app.valrelin.a15246.view.guiderTalking;

import android.support.v7.widget.RecyclerView;

class GuiderTalkingScrollListener extends RecyclerView.OnScrollListener {
    final GuiderTalkingActivity activity;

    GuiderTalkingScrollListener(GuiderTalkingActivity guiderTalkingActivity) {
        this.activity = guiderTalkingActivity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        GuiderTalkingActivity guiderTalkingActivity = this.activity;
        // dy is negative when scrolling up, so the sum is a net offset; e.g. 30 and then -10
        // leaves 20.
        guiderTalkingActivity.scrolledDistance += dy;
        int mTabBot = this.activity.mToolbar.getBottom();
        if (this.activity.scrolledDistance <= mTabBot) {
        }
    }
}
