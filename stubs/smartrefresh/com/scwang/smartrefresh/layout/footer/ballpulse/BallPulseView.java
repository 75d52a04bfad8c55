/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served: 2.x has another
 * package), written from its callers in this app: three balls in a row; while animating they pulse
 * one after the other in the animating colour, at rest they sit still in the normal colour.
 */
package com.scwang.smartrefresh.layout.footer.ballpulse;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.scwang.smartrefresh.layout.util.DensityUtil;

public class BallPulseView extends View {

    private static final int BALLS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing = DensityUtil.dp2px(4);
    private int normalColor = 0xFFEEEEEE;
    private int animatingColor = 0xFFE75946;
    private ValueAnimator animator;
    private float phase;

    public BallPulseView(Context context) {
        super(context);
        int width = DensityUtil.dp2px(50);
        int height = DensityUtil.dp2px(15);
        setMinimumWidth(width);
        setMinimumHeight(height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setAnimatingColor(int color) {
        animatingColor = color;
        invalidate();
    }

    private boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    public void startAnim() {
        if (isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(750);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min((getWidth() - spacing * (BALLS - 1)) / (BALLS * 2f), getHeight() / 2f);
        float x = getWidth() / 2f - (radius * 2 * BALLS + spacing * (BALLS - 1)) / 2f + radius;
        float y = getHeight() / 2f;
        boolean running = isRunning();
        paint.setColor(running ? animatingColor : normalColor);
        for (int i = 0; i < BALLS; i++) {
            float scale = 1f;
            if (running) {
                // each ball shrinks and grows a third of a cycle after the one before it
                float local = (phase + 1f - i / (float) BALLS) % 1f;
                scale = 0.3f + 0.7f * Math.abs(1f - 2f * local);
            }
            canvas.drawCircle(x, y, radius * scale, paint);
            x += radius * 2 + spacing;
        }
    }
}
