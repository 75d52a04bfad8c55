/*
 * Wraps GuiderTalkingActivity.stopLoading() in a Runnable, the counterpart of
 * GuiderTalkingLoadRunnable, so it can be run later.
 */
package app.valrelin.a15246.view.guiderTalking;

class GuiderTalkingResetRunnable implements Runnable {
    final GuiderTalkingActivity activity;

    GuiderTalkingResetRunnable(GuiderTalkingActivity guiderTalkingActivity) {
        this.activity = guiderTalkingActivity;
    }

    @Override
    public void run() {
        this.activity.stopLoading();
    }
}
