/*
 * Runnable that scrolls RefundGoodsOrderDetailsActivity's scrollView back to position 0,0 when
 * run.
 */
package app.valrelin.view.order;

class ScrollToTopTask implements Runnable {
    final RefundGoodsOrderDetailsActivity activity;

    ScrollToTopTask(RefundGoodsOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.scrollView.scrollTo(0, 0);
    }
}
