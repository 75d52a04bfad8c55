/*
 * Stand-in for DragSortListView (com.mobeta.android.dslv, not served), written from its callers in
 * this app: a ListView whose rows can be reordered by dragging while dragging is on. A long press
 * picks a row up; it follows the finger, and on release the DropListener hears the row's old and
 * new position (header rows not counted) and reorders its data.
 */
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

public class DragSortListView extends ListView {

    private DropListener dropListener;
    private boolean dragEnabled = true;
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    private float downY;
    private final Runnable startDrag = new Runnable() {
        @Override
        public void run() {
            startDrag();
        }
    };
    private int pressedPosition = INVALID_POSITION;

    public DragSortListView(Context context) {
        super(context);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragSortListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDropListener(DropListener listener) {
        this.dropListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
        if (!enabled) {
            cancelDrag();
        }
    }

    private boolean isDataRow(int position) {
        return position != INVALID_POSITION && position >= getHeaderViewsCount()
                && position < getCount() - getFooterViewsCount();
    }

    private void startDrag() {
        if (!dragEnabled || !isDataRow(pressedPosition)) {
            return;
        }
        dragPosition = pressedPosition;
        dragView = getChildAt(dragPosition - getFirstVisiblePosition());
        if (dragView != null) {
            dragView.setAlpha(0.6f);
        }
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void cancelDrag() {
        removeCallbacks(startDrag);
        if (dragView != null) {
            dragView.setTranslationY(0);
            dragView.setAlpha(1f);
        }
        dragView = null;
        dragPosition = INVALID_POSITION;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragPosition != INVALID_POSITION || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pressedPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                if (dragEnabled && isDataRow(pressedPosition)) {
                    // The library starts a drag through its DragSortController, for instance from
                    // a drag handle view; this stub starts one only by a long press anywhere on a
                    // data row.
                    postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragPosition != INVALID_POSITION) {
                    if (dragView != null) {
                        // Unlike the library, which floats a copy of the row, moves the other rows
                        // aside and scrolls near the edges, this stub only slides the picked row
                        // itself.
                        dragView.setTranslationY(ev.getY() - downY);
                    }
                    return true;
                }
                if (Math.abs(ev.getY() - downY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    removeCallbacks(startDrag);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragPosition != INVALID_POSITION) {
                    int from = dragPosition;
                    int to = pointToPosition((int) ev.getX(), (int) ev.getY());
                    if (to == INVALID_POSITION) {
                        to = ev.getY() < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
                    }
                    to = Math.max(getHeaderViewsCount(), Math.min(getCount() - getFooterViewsCount() - 1, to));
                    cancelDrag();
                    if (dropListener != null && from != to) {
                        dropListener.drop(from - getHeaderViewsCount(), to - getHeaderViewsCount());
                    }
                    return true;
                }
                removeCallbacks(startDrag);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragPosition != INVALID_POSITION) {
                    cancelDrag();
                    return true;
                }
                removeCallbacks(startDrag);
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** Told where a dragged row was let go: its old and new position among the data rows. */
    public interface DropListener {
        void drop(int from, int to);
    }
}
