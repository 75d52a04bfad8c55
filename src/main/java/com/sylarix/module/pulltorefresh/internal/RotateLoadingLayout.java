/*
 * Drives a header image that turns with pull distance and spins while refreshing, on top of the
 * LoadingLayout base. Pull progress sets a rotation matrix about the drawable's centre.
 * startRotation runs an endless animation, and resetIndicator stops it and clears the matrix. The
 * centre comes from updateCenter, so it should see the drawable before pull progress arrives;
 * until then the turn pivots on the origin.
 */
package com.sylarix.module.pulltorefresh.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.sylarix.module.R;
import com.sylarix.module.pulltorefresh.PullToRefreshBase;

/**
 * 旋转刷新
 */
public class RotateLoadingLayout extends LoadingLayout {
    static final int ROTATE_DURATION = 1200;

    private final Matrix matrix;
    private final Animation rotateAnimation;
    private final boolean rotateWhilePulling;

    private float centerX;
    private float centerY;

    public RotateLoadingLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);

        // Defaults to true when the attribute is absent, so the image turns steadily as the user
        // pulls.
        rotateWhilePulling = attrs.getBoolean(R.styleable.PullToRefresh_ptrRotateDrawableWhilePulling, true);

        // setImageMatrix only takes effect with the MATRIX scale type.
        headerImage.setScaleType(ImageView.ScaleType.MATRIX);
        matrix = new Matrix();
        headerImage.setImageMatrix(matrix);

        // Two full turns per cycle about the view's own middle, lasting 1200 ms and restarting
        // until the animation is cleared.
        rotateAnimation = new RotateAnimation(0, 720, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(animationInterpolator);
        rotateAnimation.setDuration(ROTATE_DURATION);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
    }

    @Override
    public void updateCenter(Drawable image) {
        if (image != null) {
            // Half the intrinsic size, rounded, so a 48x48 drawable pivots at (24, 24); a null
            // drawable leaves the previous centre in place.
            centerX = Math.round(image.getIntrinsicWidth() / 2f);
            centerY = Math.round(image.getIntrinsicHeight() / 2f);
        }
    }

    @Override
    protected int getDefaultDrawableResId() {
        return R.drawable.default_ptr_rotate;
    }

    @Override
    protected void onPullProgress(float scaleOfLayout) {
        float angle;
        if (rotateWhilePulling) {
            // Linear and unclamped: a scale of 0.5 gives 45 degrees and 2 gives 180.
            angle = 90 * scaleOfLayout;
        } else {
            // Stays at 0 until half the pull, then rises to 180 at full pull: 0.75 gives
            // 360*0.75-180 = 90, and anything past 1 stays at 180.
            angle = Math.max(0f, Math.min(180f, 360f * scaleOfLayout - 180f));
        }
        matrix.setRotate(angle, centerX, centerY);
        headerImage.setImageMatrix(matrix);
    }

    @Override
    protected void onPullReleased() {
    }

    @Override
    protected void onRefreshStarted() {
    }

    @Override
    protected void resetIndicator() {
        headerImage.clearAnimation();
        resetMatrix();
    }

    @Override
    protected void startRotation() {
        headerImage.startAnimation(rotateAnimation);
    }

    private void resetMatrix() {
        if (null != matrix) {
            matrix.reset();
            headerImage.setImageMatrix(matrix);
        }
    }
}
