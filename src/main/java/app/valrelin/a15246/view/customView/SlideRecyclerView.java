/*
 * A RecyclerView whose rows can be dragged sideways to reveal a menu. A row must be a ViewGroup
 * with exactly two children, the second being the menu. onInterceptTouchEvent records the touched
 * row on ACTION_DOWN and takes over the gesture once it looks horizontal. onTouchEvent then drags
 * that row with scrollBy and, on release, starts the Scroller, which computeScroll steps frame by
 * frame. The two handlers share currentItemView, menuWidth, touchedPosition, isSwiping and one
 * VelocityTracker. The layout manager must be a LinearLayoutManager, because it is cast to one.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * item可以水平滑动展开菜单的RecyclerView
 */

public class SlideRecyclerView extends RecyclerView {
    private static final String TAG = "SlideRecyclerView";

    /**
     * Returned by pointToPosition when no visible child is under the point.
     */
    private static final int INVALID_POSITION = -1;
    /**
     * Measured in pixels per second, because velocities are computed with 1000 ms units.
     */
    private static final int MIN_FLING_VELOCITY = 600;
    private static final int INVALID_WIDTH = -1;

    private Scroller scroller;
    private Rect childRect;
    private VelocityTracker velocityTracker;

    /**
     * Row touched on the last ACTION_DOWN. The next touch closes it, and computeScroll animates
     * it.
     */
    private ViewGroup currentItemView;
    private int touchSlop;
    private float downX, downY;

    private int touchedPosition;
    /**
     * Width of the row's menu child. It is INVALID_WIDTH when the row cannot slide or once a
     * gesture has ended.
     */
    private int menuWidth;
    /**
     * Set by onInterceptTouchEvent when it claims a horizontal drag, and cleared on release.
     */
    private boolean isSwiping;
    /**
     * Last finger x, so each move scrolls only by the change since the previous event.
     */
    private float lastX;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The system's minimum travel before a move counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // Every intercepted event is fed to the tracker, so velocity covers the gesture from the
        // first touch down.
        addVelocityTracker(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指按下时，如果Scroller还没动画执行完，abortAnimation()停止动画
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastX = x;
                downX = x;
                downY = y;
                // The row under the finger, found as an adapter position.
                touchedPosition = pointToPosition(x, y);
                if (touchedPosition != INVALID_POSITION) {
                    //之前展开的item
                    ViewGroup previousViewGroup = currentItemView;
                    //当前点中的item
                    int layoutPosition = touchedPosition;
                    // The child index is the adapter position minus the first visible position.
                    // For example, first visible 5 and touched 7 give child 2, which undoes the
                    // offset that pointToPosition added.
                    int firstVisibleItemPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                    currentItemView = (ViewGroup) getChildAt(layoutPosition - firstVisibleItemPosition);
                    //点中的不是展开的item，之前展开的item关闭
                    if (previousViewGroup != null && currentItemView != previousViewGroup && previousViewGroup.getScrollX() != 0) {
                        previousViewGroup.scrollTo(0, 0);
                    }
                    //item有两个子View时，获取菜单（第二个子View）的宽度
                    if (currentItemView.getChildCount() == 2) {
                        // Records the menu's width now, so later moves can clamp against it.
                        menuWidth = currentItemView.getChildAt(1).getWidth();
                    } else {
                        // Rows with any other child count get INVALID_WIDTH, which turns off both
                        // dragging and settling in onTouchEvent.
                        menuWidth = INVALID_WIDTH;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Velocity in pixels per second, to compare with MIN_FLING_VELOCITY.
                velocityTracker.computeCurrentVelocity(1000);
                float xVelocity = velocityTracker.getXVelocity();
                float yVelocity = velocityTracker.getYVelocity();
                //判断是否水平方向滑动
                if ((Math.abs(xVelocity) > MIN_FLING_VELOCITY && Math.abs(xVelocity) > Math.abs(yVelocity))
                        || (Math.abs(x - downX) >= touchSlop && Math.abs(x - downX) > Math.abs(y - downY))) {
                    // Either test is enough. One is a sideways flick over 600 px/s that beats the
                    // vertical speed. The other is sideways travel of at least touchSlop that
                    // exceeds vertical travel, for example 20 px against 5 px with a slop of 8.
                    // Returning true takes the gesture from the children, so the following events
                    // reach onTouchEvent.
                    isSwiping = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap that never became a swipe frees the tracker here.
                releaseVelocityTracker();
                break;
            default:
        }
        // Otherwise RecyclerView's own interception runs, so vertical scrolling still works.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        //item正在水平滑动
        if (isSwiping && touchedPosition != INVALID_POSITION) {
            float x = e.getX();
            // The tracker keeps collecting, so the release velocity reflects the whole drag.
            addVelocityTracker(e);
            switch (e.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Rows without a measured menu skip settling but are still reset below.
                    if (menuWidth != INVALID_WIDTH) {
                        //滚动Scroller展现动画
                        int currentScrollX = currentItemView.getScrollX();
                        velocityTracker.computeCurrentVelocity(1000);
                        // A negative x velocity is a leftward flick. Past -600 px/s the row opens
                        // fully, with a duration in ms equal to the distance. For example,
                        // menuWidth 200 and scrollX 50 scroll 150 px over 150 ms.
                        if (velocityTracker.getXVelocity() < -MIN_FLING_VELOCITY) {
                            //强制展开
                            scroller.startScroll(currentScrollX, 0, menuWidth - currentScrollX, 0
                                    , Math.abs(menuWidth - currentScrollX));
                        } else if (velocityTracker.getXVelocity() >= MIN_FLING_VELOCITY) {
                            //强制关闭
                            scroller.startScroll(currentScrollX, 0, -currentScrollX, 0,
                                    Math.abs(currentScrollX));
                        } else {
                            // On a slow release the row opens if at least half the menu is
                            // showing. With menuWidth 200, scrollX 100 opens and 99 closes.
                            if (currentScrollX >= menuWidth / 2) {
                                scroller.startScroll(currentScrollX, 0, menuWidth - currentScrollX, 0
                                        , Math.abs(menuWidth - currentScrollX));
                            } else {
                                scroller.startScroll(currentScrollX, 0, -currentScrollX, 0,
                                        Math.abs(currentScrollX));
                            }
                        }
                        // Redrawing makes the framework call computeScroll, which advances the
                        // animation.
                        invalidate();
                    }
                    // The gesture state is cleared, so the next touch must be classified again
                    // from ACTION_DOWN.
                    menuWidth = INVALID_WIDTH;
                    isSwiping = false;
                    touchedPosition = INVALID_POSITION;
                    releaseVelocityTracker();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (menuWidth != INVALID_WIDTH) {
                        // dx is positive when the finger moves left, which raises scrollX and
                        // reveals the menu.
                        float dx = lastX - x;
                        //超出展开位置或超出拉回位置时，让它停留在屏幕边缘
                        if (currentItemView.getScrollX() + dx > menuWidth || currentItemView.getScrollX() + dx <= 0) {
                            //doNothing
                        } else {
                            // A move that would overshoot is dropped, not clamped. With menuWidth
                            // 200, scrollX 190 and dx 15, the row stays at 190.
                            currentItemView.scrollBy((int) dx, 0);
                        }
                        // Updated even when the move was dropped, so the next dx is measured from
                        // this event.
                        lastX = x;
                    }
                    break;
                default:
                    break;
            }
            // Every event in a swipe is consumed, so the list does not scroll while a row slides.
            return true;
        }
        //item没滑动，应该跟随Recyclerview滚动
        closeMenu();
        releaseVelocityTracker();
        return super.onTouchEvent(e);
    }

    /**
     * Returns the tracker to the system pool and nulls it, so addVelocityTracker obtains a fresh
     * one. A second call does nothing.
     */
    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void addVelocityTracker(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Scans the children from last to first and skips any that are not VISIBLE. The first child
     * whose hit rect holds the point gives the first visible position plus its index. For example,
     * first visible 10 and a hit on child 3 return 13. The Rect is reused to avoid allocating one
     * on each touch.
     */
    public int pointToPosition(int x, int y) {
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        if (childRect == null) {
            childRect = new Rect();
        }
        Rect frame = childRect;
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisiblePosition + i;
                }
            }
        }
        return INVALID_POSITION;
    }

    @Override
    public void computeScroll() {
        // While the Scroller is running, its current x is applied to the row and another frame is
        // requested. The Scroller stops reporting once it finishes or is aborted.
        if (scroller.computeScrollOffset()) {
            currentItemView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    /**
     * Snaps the last touched row closed without animation. If no row has been touched yet, it does
     * nothing.
     */
    public void closeMenu() {
        if ((currentItemView != null) && currentItemView.getScrollX() != 0) {
            currentItemView.scrollTo(0, 0);
        }
    }
}
