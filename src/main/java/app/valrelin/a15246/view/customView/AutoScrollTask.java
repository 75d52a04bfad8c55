/*
 * A Runnable that the pager's Handler posts; each run calls scrollOnce, which decides whether to
 * turn and posts the task again.
 */
package app.valrelin.a15246.view.customView;

/**
 * One timed turn of an AutoScrollViewPager.
 */
class AutoScrollTask implements Runnable {
    final AutoScrollViewPager pager;

    AutoScrollTask(AutoScrollViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void run() {
        pager.scrollOnce();
    }
}
