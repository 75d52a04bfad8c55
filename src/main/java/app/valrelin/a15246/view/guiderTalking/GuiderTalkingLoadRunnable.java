/*
 * Wraps GuiderTalkingActivity.startLoading() in a Runnable, so the call can be handed to anything
 * that runs a Runnable later.
 */
package app.valrelin.a15246.view.guiderTalking;

class GuiderTalkingLoadRunnable implements Runnable {
    final GuiderTalkingActivity activity;

    GuiderTalkingLoadRunnable(GuiderTalkingActivity guiderTalkingActivity) {
        this.activity = guiderTalkingActivity;
    }

    @Override
    public void run() {
        this.activity.startLoading();
    }
}
