/*
 * When run, calls notifyDataSetChanged on the activity's adapter so all rows rebind.
 */
package app.valrelin.a15246.view.microshop.decorate;

class NotifyAdapterRunnable implements Runnable {
    final DecorateHomeActivity activity;

    NotifyAdapterRunnable(DecorateHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
