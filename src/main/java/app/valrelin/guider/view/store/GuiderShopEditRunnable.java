/*
 * Runnable whose only job is to call the edit activity's runPendingAction, so that action can be
 * handed to anything that runs a Runnable.
 */
package app.valrelin.guider.view.store;

class GuiderShopEditRunnable implements Runnable {
    final GuiderShopEditActivity activity;

    GuiderShopEditRunnable(GuiderShopEditActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.runPendingAction();
    }
}
