/*
 * A Runnable that, when run, rebinds every row of the activity's adapter through
 * notifyDataSetChanged.
 */
package app.valrelin.a15246.view.microshop.decorate;

class NotifyAdapterLaterRunnable implements Runnable {
    final DecorateHomeActivity activity;

    NotifyAdapterLaterRunnable(DecorateHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
