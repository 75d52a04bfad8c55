/*
 * When run, scrolls the activity's rcvDynamicDetail list to adapter position 2.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

class DelayedScrollRunnable implements Runnable {
    private final DynamicDetailActivity activity;

    DelayedScrollRunnable(DynamicDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.rcvDynamicDetail.scrollToPosition(2);
    }
}
