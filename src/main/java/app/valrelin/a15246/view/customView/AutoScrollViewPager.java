/*
 * Runs the turns through one AutoScrollTask posted on a main-thread Handler. startAutoScroll sets
 * the flag and schedules the first turn. Each scrollOnce turns the page and schedules the next
 * one. stopAutoScroll clears the flag and removes the pending task. Touch down cancels the pending
 * turn, and touch up or cancel schedules a fresh one a full interval later. Detaching removes the
 * task but leaves the flag set.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that turns to the next page by itself every few seconds, back to the first after the
 * last, and pauses while a finger is down.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * The delay in ms between turns, and also after a finger lifts.
     */
    public static final long INTERVAL_MS = 3000;

    /**
     * Uses the main looper, so the task runs on the UI thread where setCurrentItem is called.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable scrollTask = new AutoScrollTask(this);
    /**
     * Read by scrollOnce and by the touch handling; a task that runs after a stop returns without
     * posting itself again.
     */
    private boolean autoScroll;
    private int autoIncreaseCount;

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many turns have been made; the next turn is counted on from here. */
    public void setAutoIncreaseCount(int count) {
        autoIncreaseCount = count;
    }

    public void startAutoScroll() {
        autoScroll = true;
        // Removing first keeps repeated start calls from queueing two tasks and doubling the pace.
        handler.removeCallbacks(scrollTask);
        handler.postDelayed(scrollTask, INTERVAL_MS);
    }

    public void stopAutoScroll() {
        autoScroll = false;
        handler.removeCallbacks(scrollTask);
    }

    void scrollOnce() {
        if (!autoScroll) {
            return;
        }
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        // With zero or one page nothing turns, but the task keeps rescheduling itself.
        if (count > 1) {
            autoIncreaseCount++;
            // Wraps around: with 4 pages, item 3 goes to item 0.
            setCurrentItem((getCurrentItem() + 1) % count, true);
        }
        // Posts again even when nothing turned, so an adapter set later starts turning without
        // another start call.
        handler.postDelayed(scrollTask, INTERVAL_MS);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (autoScroll) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(scrollTask);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // The pending task is removed before the new post, so only one turn is ever
                // queued.
                handler.removeCallbacks(scrollTask);
                handler.postDelayed(scrollTask, INTERVAL_MS);
            }
        }
        // Every touch still reaches ViewPager, so manual swiping keeps working while the auto
        // turns are paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No pending turn outlives the view's attachment to a window.
        handler.removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }
}
