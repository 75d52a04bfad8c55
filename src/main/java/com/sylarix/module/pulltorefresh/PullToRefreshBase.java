/*
 * Stacks a header, the refreshable view and a footer in a vertical LinearLayout, with header and
 * footer at height 0 until needed. onInterceptTouchEvent watches a drag and claims the gesture by
 * setting pulling once the drag passes the touch slop in an allowed direction at the matching
 * edge. onTouchEvent then grows that layout with the finger and switches its label when the pull
 * crosses the content size. On release it either starts the refresh or collapses the layout. The
 * refreshing flag blocks new pulls until onRefreshComplete is called.
 */
package com.sylarix.module.pulltorefresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.sylarix.module.R;
import com.sylarix.module.pulltorefresh.internal.LoadingLayout;
import com.sylarix.module.pulltorefresh.internal.RotateLoadingLayout;

/**
 * A scrolling view (the refreshable view) between a header and a footer: pulling down at its top
 * (or up at its end) past the header's height and letting go starts a refresh, which the refresh
 * listener handles; onRefreshComplete ends it.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public enum Mode {
        /**
         * MANUAL_REFRESH_ONLY ignores touch just as DISABLED does; only setRefreshing starts a
         * refresh then.
         */
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean allowsStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean allowsEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    public enum Orientation {
        VERTICAL, HORIZONTAL
    }

    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /**
     * Layouts grow at half the finger's travel.
     */
    private static final float FRICTION = 2f;

    private final T refreshableView;
    private LoadingLayoutBase headerLayout;
    private LoadingLayoutBase footerLayout;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshListener2<T> onRefreshListener2;
    private boolean refreshing;
    /**
     * The distance in pixels a finger must move before the drag counts as a pull.
     */
    private final int touchSlop;
    /**
     * Where ACTION_DOWN landed; both touch methods measure from it.
     */
    private float downY;
    /** The layout being pulled while a pull is under way, else null. */
    private LoadingLayoutBase pulling;
    /**
     * The last scale passed to onPull, kept so a crossing of 1 in either direction can be detected
     * and read on release.
     */
    private float pullScale;

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        setMode(mode);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Both layouts read the same attributes, so the array is recycled only after both are
        // built.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullToRefresh);
        headerLayout = new RotateLoadingLayout(context, Mode.PULL_FROM_START, Orientation.VERTICAL, a);
        footerLayout = new RotateLoadingLayout(context, Mode.PULL_FROM_END, Orientation.VERTICAL, a);
        a.recycle();
        // This is called from the constructor, before a subclass's own fields are initialised, so
        // an override must not rely on them.
        refreshableView = createRefreshableView(context, attrs);
        // Height 0 hides the header and footer; weight 1 gives the refreshable view all the
        // remaining height.
        addView(headerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view is scrolled to its top. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view is scrolled to its end. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        onRefreshListener = listener;
        // Only one listener is kept: setting either kind clears the other.
        onRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener2 = listener;
        onRefreshListener = null;
    }

    /** Replaces the header (the layout shown when pulling from the start). */
    public final void setHeaderLayout(LoadingLayoutBase layout) {
        headerLayout = replace(headerLayout, layout);
    }

    /** Replaces the footer (the layout shown when pulling from the end). */
    public final void setFooterLayout(LoadingLayoutBase layout) {
        footerLayout = replace(footerLayout, layout);
    }

    private LoadingLayoutBase replace(LoadingLayoutBase old, LoadingLayoutBase layout) {
        // The new layout takes the old one's index, so the header stays first and the footer last.
        // It starts at height 0, so replacing a layout during a refresh hides it.
        int index = indexOfChild(old);
        removeView(old);
        addView(layout, index, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        return layout;
    }

    /** The texts of both loading layouts at once. */
    public final ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                headerLayout.setLastUpdatedLabel(label);
                footerLayout.setLastUpdatedLabel(label);
            }

            @Override
            public void setPullLabel(CharSequence pullLabel) {
                headerLayout.setPullLabel(pullLabel);
                footerLayout.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                headerLayout.setRefreshingLabel(refreshingLabel);
                footerLayout.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                headerLayout.setReleaseLabel(releaseLabel);
                footerLayout.setReleaseLabel(releaseLabel);
            }
        };
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    /** Shows the header refreshing and calls the listener, as a full pull would. */
    public final void setRefreshing() {
        // Mode is not checked, so this works even when touch pulling is off.
        startRefresh(headerLayout);
    }

    /** Ends the refresh: hides the header and footer. */
    public final void onRefreshComplete() {
        refreshing = false;
        showLayout(headerLayout, 0);
        showLayout(footerLayout, 0);
        headerLayout.reset();
        footerLayout.reset();
    }

    private void startRefresh(LoadingLayoutBase layout) {
        refreshing = true;
        layout.refreshing();
        // WRAP_CONTENT keeps the layout at its natural height for the whole refresh.
        showLayout(layout, LayoutParams.WRAP_CONTENT);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshListener2 != null) {
            // With the two-method listener, the layout that was pulled decides which call is made.
            if (layout == headerLayout) {
                onRefreshListener2.onPullDownToRefresh(this);
            } else {
                onRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }

    private static void showLayout(View layout, int height) {
        LayoutParams params = (LayoutParams) layout.getLayoutParams();
        params.height = height;
        layout.setLayoutParams(params);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While refreshing, no new pull starts and the child keeps all touches.
        if (refreshing || mode == Mode.DISABLED || mode == Mode.MANUAL_REFRESH_ONLY) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // A new touch forgets any earlier pull choice.
                pulling = null;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // dy > 0 means the finger moved down, which is a pull from the start; the end
                // check runs only when the start check fails.
                if (dy > touchSlop && mode.allowsStart() && isReadyForPullStart()) {
                    pulling = headerLayout;
                } else if (-dy > touchSlop && mode.allowsEnd() && isReadyForPullEnd()) {
                    pulling = footerLayout;
                }
                break;
            default:
                break;
        }
        // Returning true once pulling is set takes the rest of the gesture from the child and
        // sends it to onTouchEvent.
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pulling == null) {
            // With no pull under way, the touch is handled as an ordinary LinearLayout touch.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Example: a finger 300 px below downY gives a height of 150.
                int distance = (int) (Math.abs(event.getY() - downY) / FRICTION);
                showLayout(pulling, distance);
                // Before layout, the content size is 0, so an eighth of this view's height plus 1
                // is used, and the +1 keeps it above zero. A height of 800 gives 101, and 150 /
                // 101 ≈ 1.49 passes the refresh point.
                int size = pulling.getContentSize() > 0 ? pulling.getContentSize() : getHeight() / 8 + 1;
                float scale = distance / (float) size;
                // Labels change only when the scale crosses 1, not on every move.
                if (pullScale < 1 && scale >= 1) {
                    pulling.releaseToRefresh();
                } else if (pullScale >= 1 && scale < 1) {
                    pulling.pullToRefresh();
                }
                pullScale = scale;
                pulling.onPull(scale);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing past the refresh point starts the refresh and leaves the layout
                // showing; short of it, the layout collapses.
                if (pullScale >= 1) {
                    startRefresh(pulling);
                } else {
                    showLayout(pulling, 0);
                    pulling.reset();
                }
                pulling = null;
                // Reset so the next pull starts below the refresh point.
                pullScale = 0;
                return true;
            default:
                return true;
        }
    }
}
