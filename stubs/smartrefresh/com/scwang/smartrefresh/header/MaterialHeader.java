/*
 * Stand-in for SmartRefreshLayout 1.x's header set (com.scwang.smartrefresh.header, not served),
 * written from its callers in this app: the refresh header the app uses everywhere. A ring that
 * grows while pulled and spins in the scheme colour while refreshing; with the bezier wave on, a
 * wave in the scheme colour also follows the pull.
 */
package com.scwang.smartrefresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * This stub draws the ring and the wave itself on a plain View, unlike the library's
 * MaterialHeader, which is a view group that holds a separate circular progress view.
 */
public class MaterialHeader extends View implements RefreshHeader {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final RectF ringBounds = new RectF();
    private int[] colors = {0xFF0099CC};
    private boolean showBezierWave;
    private float pullPercent;
    private int waveOffset;
    private float rotation;
    private ValueAnimator spinner;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DensityUtil.dp2px(3));
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        wavePaint.setStyle(Paint.Style.FILL);
    }

    /** The ring's colours; while refreshing it steps through them, one per turn. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors.clone();
            invalidate();
        }
        return this;
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        this.showBezierWave = show;
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.FixedBehind;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            wavePaint.setColor(colors[0]);
            invalidate();
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        if (wavePaint.getColor() == 0) {
            wavePaint.setColor(colors[0]);
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {
        pullPercent = percent;
        waveOffset = offset;
        rotation = 270f * Math.min(percent, 1f);
        invalidate();
    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {
        if (spinner == null) {
            onPulling(percent, offset, height, maxDragHeight);
        } else {
            waveOffset = offset;
            invalidate();
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        pullPercent = 1f;
        spinner = ValueAnimator.ofFloat(0f, 360f * colors.length);
        spinner.setDuration(1000L * colors.length);
        spinner.setRepeatCount(ValueAnimator.INFINITE);
        spinner.setInterpolator(new LinearInterpolator());
        spinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        spinner.start();
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (newState == RefreshState.None) {
            pullPercent = 0f;
            invalidate();
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        if (spinner != null) {
            spinner.cancel();
            spinner = null;
        }
        rotation = 0f;
        invalidate();
        return 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onFinish(null, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        // the header sits behind the content: only the strip above the moved content shows
        int visible = Math.min(waveOffset, getHeight());
        if (showBezierWave && visible > 0) {
            wavePath.reset();
            wavePath.moveTo(0, 0);
            wavePath.lineTo(0, visible * 0.6f);
            wavePath.quadTo(width / 2f, visible * 1.4f, width, visible * 0.6f);
            wavePath.lineTo(width, 0);
            wavePath.close();
            canvas.drawPath(wavePath, wavePaint);
        }
        if (pullPercent <= 0f || visible <= 0) {
            return;
        }
        float radius = DensityUtil.dp2px(12) * Math.min(pullPercent, 1f);
        float cx = width / 2f;
        float cy = visible / 2f;
        ringBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        int turn = (int) (rotation / 360f);
        ringPaint.setColor(colors[turn % colors.length]);
        canvas.drawArc(ringBounds, rotation % 360f, 270f * Math.min(pullPercent, 1f), false, ringPaint);
    }
}
