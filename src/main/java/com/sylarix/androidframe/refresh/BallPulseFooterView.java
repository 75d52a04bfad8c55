/*
 * A refresh footer for SmartRefreshLayout that holds one BallPulseView and keeps it centred in its
 * own bounds. The constructors build the child and read colours and a spinner style from XML
 * attributes. Measuring and layout then size the footer around that child. The refresh layout
 * drives the pulse: onStartAnimator starts it, onFinish stops it, and setPrimaryColors can
 * recolour it at any point.
 */
package com.sylarix.androidframe.refresh;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.AttrRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.sylarix.androidframe.R;

/**
 * Des：小球脉动加载动画的底部视图
 */
public class BallPulseFooterView extends ViewGroup implements com.scwang.smartrefresh.layout.api.RefreshFooter {

    //<editor-fold desc="属性">
    private com.scwang.smartrefresh.layout.footer.ballpulse.BallPulseView animationView;
    /**
     * Translate unless initView reads srlClassicsSpinnerStyle or setSpinnerStyle replaces it;
     * getSpinnerStyle hands it to the refresh layout.
     */
    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;

    //</editor-fold>

    //<editor-fold desc="ViewGroup">
    public BallPulseFooterView(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public BallPulseFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public BallPulseFooterView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * All three constructors share this, so the child exists before any measure or layout reaches
     * this group.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        animationView = new com.scwang.smartrefresh.layout.footer.ballpulse.BallPulseView(context);
        addView(animationView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        setMinimumHeight(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(60.0f));

        final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BallPulseFooter);
        int primaryColor = ta.getColor(R.styleable.BallPulseFooter_srlPrimaryColor, 0);
        int accentColor = ta.getColor(R.styleable.BallPulseFooter_srlAccentColor, 0);
        // 0 is the default given to getColor, so it means "not set" and BallPulseView keeps its
        // own colour. A fully transparent black set in XML is skipped for the same reason.
        if (primaryColor != 0) {
            animationView.setNormalColor(primaryColor);
        }
        if (accentColor != 0) {
            animationView.setAnimatingColor(accentColor);
        }
        // The stored integer indexes SpinnerStyle.values() directly, so it must be a valid ordinal
        // of that enum.
        if (ta.hasValue(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle)) {
            mSpinnerStyle = SpinnerStyle.values()[ta.getInt(R.styleable.BallPulseFooter_srlClassicsSpinnerStyle,mSpinnerStyle.ordinal())];
        }
        ta.recycle();
    }

    /**
     * Measures the child at most the given sizes, then resolveSize picks the footer size. An
     * EXACTLY spec keeps the parent's size, and AT_MOST takes the smaller of child and limit. For
     * example, an exact width of 1080 with a child 120 wide gives a footer 1080 wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST);
        int heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST);
        animationView.measure(widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(animationView.getMeasuredWidth(),widthMeasureSpec),
                resolveSize(animationView.getMeasuredHeight(),heightMeasureSpec));

    }

    /**
     * Ignores the passed bounds and centres the child using integer division. For example, a 1080
     * by 180 footer with a 125 by 40 child gives left 540 - 62 = 478 and top 90 - 20 = 70.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        //控件宽高
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        //加载动画的宽高
        int animationWidth = animationView.getMeasuredWidth();
        int animationHeight = animationView.getMeasuredHeight();

        //加载动画居中布局
        l = measuredWidth / 2 - animationWidth / 2;
        t = measuredHeight / 2 - animationHeight / 2;
        animationView.layout(l, t, l + animationWidth, t + animationHeight);
    }
    //</editor-fold>

    //<editor-fold desc="刷新底部接口">

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int offsetMax) {
    }

    // 开始加载动画
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        animationView.startAnim();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    // 停止加载动画
    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Stops the pulse begun in onStartAnimator and returns 0 whether or not the load
        // succeeded.
        animationView.stopAnim();
        return 0;
    }

    /**
     * With two or more colours, colors[0] is the animating colour and colors[1] the normal one;
     * any later entries are ignored. With exactly one, the normal colour is colors[0] with a
     * partly transparent white composited over it, which gives a lighter tint. An empty call
     * changes nothing.
     */
    @Override
    public void setPrimaryColors(int ...colors) {
        if (colors.length > 1) {
            animationView.setNormalColor(colors[1]);
            animationView.setAnimatingColor(colors[0]);
        } else if (colors.length > 0) {
            animationView.setNormalColor(android.support.v4.graphics.ColorUtils.compositeColors(0x99FFFFFF, colors[0]));
            animationView.setAnimatingColor(colors[0]);
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    /**
     * Returns this so calls can be chained.
     */
    public BallPulseFooterView setSpinnerStyle(SpinnerStyle mSpinnerStyle) {
        this.mSpinnerStyle = mSpinnerStyle;
        return this;
    }

    @Override
    public void onPullingUp(float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onPullReleasing(float percent, int offset, int height, int maxDragHeight) {
    }
    //</editor-fold>
}
