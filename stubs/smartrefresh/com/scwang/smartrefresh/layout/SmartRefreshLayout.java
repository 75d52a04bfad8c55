/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app. A layout around one content view (a list):
 * pulling the content down from its top shows the header, and letting go far enough starts a
 * refresh, as does autoRefresh() from code; the OnRefreshListener loads, and finishRefresh() puts
 * the header away. The app pages with its adapters, so this layout has no load-more of its own.
 */
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * This stub catches a pull only by intercepting touches; the library also takes part in nested
 * scrolling, so there a nested-scrolling child can pull it too.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final float MAX_DRAG_RATE = 2.5f;

    private static DefaultRefreshHeaderCreater sHeaderCreater;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final int headerHeight;

    private View mContent;
    private RefreshHeader mHeader;
    private OnRefreshListener mRefreshListener;

    private boolean mEnableRefresh = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableOverScrollDrag = true;

    private RefreshState mState = RefreshState.None;
    private int mSpinner;
    private ValueAnimator mSpinnerAnimator;

    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = DensityUtil.dp2px(100);
        setClipChildren(false);
    }

    /** The header factory for every layout that gets no header of its own. */
    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    // ---------------------------------------------------------------- settings

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        View view = header.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        SpinnerStyle style = header.getSpinnerStyle();
        addView(view, style == SpinnerStyle.FixedFront ? getChildCount() : 0, new LayoutParams(LayoutParams.MATCH_PARENT,
                style == SpinnerStyle.MatchLayout ? LayoutParams.MATCH_PARENT : headerHeight));
        header.onInitialized(kernel, headerHeight, (int) (headerHeight * MAX_DRAG_RATE));
        moveSpinner(mSpinner);
        return this;
    }

    /** Pull-to-refresh on or off (a refresh already running goes on until finished). */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.mEnableRefresh = enabled;
        return this;
    }

    /**
     * The layout's own pull-up load-more. The app always turns it off and pages in its adapters,
     * and this stand-in has none, so there is nothing to switch.
     */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        return this;
    }

    /** Whether the content slides down with the pulled header (else the header covers it). */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        this.mEnableHeaderTranslationContent = enabled;
        moveSpinner(mSpinner);
        return this;
    }

    /** Whether the content can still be pulled (and springs back) while refreshing is off. */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        this.mEnableOverScrollDrag = enabled;
        return this;
    }

    // ---------------------------------------------------------------- refresh

    @Override
    public boolean autoRefresh() {
        // Here only a running refresh blocks this, and the refresh starts on the next main-loop
        // turn; the library's autoRefresh needs the idle state, waits a short delay and animates
        // the header down.
        if (!mEnableRefresh || mState == RefreshState.Refreshing) {
            return false;
        }
        // runs after the caller's set-up is done, as a finger pull would
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mEnableRefresh && mState != RefreshState.Refreshing) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight);
        if (mHeader != null) {
            mHeader.onStartAnimator(this, headerHeight, (int) (headerHeight * MAX_DRAG_RATE));
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // This ends the refresh at once; the library's no-argument finishRefresh delays the end so
        // that a refresh stays on screen for a short minimum time.
        return finishRefresh(true);
    }

    /** Ends the refresh; success tells the header how it went. */
    public SmartRefreshLayout finishRefresh(boolean success) {
        if (mState != RefreshState.Refreshing) {
            if (!mDragging && mSpinner != 0) {
                animateSpinner(0);
            }
            return this;
        }
        int delay = mHeader != null ? mHeader.onFinish(this, success) : 0;
        setState(RefreshState.RefreshFinish);
        // Here RefreshFinish passes straight to None; in the library the finished state lasts
        // through the header's finish delay.
        setState(RefreshState.None);
        if (delay > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mState == RefreshState.None && !mDragging) {
                        animateSpinner(0);
                    }
                }
            }, delay);
        } else {
            animateSpinner(0);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old != state) {
            mState = state;
            if (mHeader != null) {
                mHeader.onStateChanged(this, old, state);
            }
        }
    }

    // ---------------------------------------------------------------- header position

    private void animateSpinner(int target) {
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        if (mSpinner == target) {
            return;
        }
        mSpinnerAnimator = ValueAnimator.ofInt(mSpinner, target);
        mSpinnerAnimator.setDuration(250);
        mSpinnerAnimator.setInterpolator(new DecelerateInterpolator());
        mSpinnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        final int end = target;
        mSpinnerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moveSpinner(end);
            }
        });
        mSpinnerAnimator.start();
    }

    /** Places header and content for this pull offset (px) and tells the header. */
    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        int maxDrag = (int) (headerHeight * MAX_DRAG_RATE);
        if (mContent != null) {
            mContent.setTranslationY(mEnableHeaderTranslationContent ? spinner : 0);
        }
        if (mHeader != null) {
            View view = mHeader.getView();
            SpinnerStyle style = mHeader.getSpinnerStyle();
            if (style == SpinnerStyle.Translate || style == SpinnerStyle.Scale) {
                view.setTranslationY(spinner - headerHeight);
            } else {
                view.setTranslationY(0);
            }
            float percent = spinner / (float) headerHeight;
            if (mDragging) {
                mHeader.onPulling(percent, spinner, headerHeight, maxDrag);
            } else {
                mHeader.onReleasing(percent, spinner, headerHeight, maxDrag);
            }
        }
    }

    // ---------------------------------------------------------------- touch

    private boolean canPull() {
        return (mEnableRefresh || mEnableOverScrollDrag) && mState == RefreshState.None && mContent != null
                && !mContent.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && dy > touchSlop && dy > Math.abs(ev.getX() - mDownX) && canPull()) {
                    mDragging = true;
                    mDownY += touchSlop;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (ev.getY() - mDownY > touchSlop && canPull()) {
                        mDragging = true;
                        mDownY += touchSlop;
                    } else {
                        return false;
                    }
                }
                int maxDrag = (int) (headerHeight * MAX_DRAG_RATE);
                // The pull follows half the finger distance in a straight line and stops hard at
                // 2.5 header heights, so 600 px of drag gives a 300 px spinner; the library
                // instead slows the pull with a damping curve as it nears the maximum.
                int spinner = (int) Math.max(0, Math.min(maxDrag, (ev.getY() - mDownY) * DRAG_RATE));
                moveSpinner(spinner);
                if (mHeader != null && mHeader.isSupportHorizontalDrag() && getWidth() > 0) {
                    mHeader.onHorizontalDrag(ev.getX() / getWidth(), (int) ev.getX(), getWidth());
                }
                if (mEnableRefresh) {
                    setState(spinner >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    return false;
                }
                mDragging = false;
                if (mState == RefreshState.ReleaseToRefresh && mEnableRefresh
                        && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    setState(RefreshState.None);
                    animateSpinner(0);
                }
                return true;
            default:
                return mDragging;
        }
    }

    // ---------------------------------------------------------------- layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
                mHeader.onInitialized(kernel, headerHeight, (int) (headerHeight * MAX_DRAG_RATE));
            } else if (!(child instanceof RefreshFooter) && mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (mContent == null && !(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)
                && (mHeader == null || child != mHeader.getView())) {
            mContent = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null) {
            setRefreshHeader(sHeaderCreater != null ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new MaterialHeader(getContext()));
        }
        if (mContent != null && mHeader.getSpinnerStyle() != SpinnerStyle.FixedFront) {
            mContent.bringToFront();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacksAndMessages(null);
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentWidth = 0;
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (mHeader != null && child == mHeader.getView()) {
                int childHeight = mHeader.getSpinnerStyle() == SpinnerStyle.MatchLayout ? height : headerHeight;
                child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (child == mContent) {
                    contentWidth = child.getMeasuredWidth();
                    contentHeight = child.getMeasuredHeight();
                }
            }
        }
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (mHeader != null && child == mHeader.getView()) {
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            } else {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
