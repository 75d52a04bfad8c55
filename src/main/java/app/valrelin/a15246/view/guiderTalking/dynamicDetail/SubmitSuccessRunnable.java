/*
 * Task that calls finishSuccess on the success screen when run, so that step can be posted or
 * delayed.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

class SubmitSuccessRunnable implements Runnable {
    final SubmitSuccessActivity activity;

    SubmitSuccessRunnable(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishSuccess();
    }
}
