/*
 * Scrolls the activity's list vertically by position pixels with smoothScrollBy, so 300 moves it
 * 300 px toward later rows, not to row 300.
 */
package app.valrelin.a15246.view.microshop.decorate;

class ScrollToPositionRunnable implements Runnable {
    final DecorateHomeActivity activity;
    final int position;

    ScrollToPositionRunnable(DecorateHomeActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.mRecyclerView.smoothScrollBy(0, position);
    }
}
