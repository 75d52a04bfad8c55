/*
 * Draws and drags a crop frame. setupCropRect must run first: it stores the bounds and ratio and
 * places the first frame. Until then cropRect is empty and onDraw draws nothing. ACTION_DOWN picks
 * the drag mode, and each ACTION_MOVE applies it through move or resize, which both clamp to the
 * bounds, then redraws. getCropRect hands out a copy, so callers cannot move the frame.
 */
package app.valrelin.a15246.view.microshop.cropview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The crop frame drawn over the crop screen's image: the area outside it is dimmed. A finger
 * inside the frame moves it, a finger at a corner resizes it, keeping the ratio when one is set;
 * the frame stays within the bounds it was set up with.
 */
public class CropImageView extends View {

    /**
     * Lower limit, in pixels, for the frame's width and height while resizing.
     */
    private static final float MIN_SIZE = 48f;

    private final RectF bounds = new RectF();
    private final RectF cropRect = new RectF();
    /**
     * Width over height. It stays -1 until setupCropRect runs, and any value of 0 or below means
     * the frame is free.
     */
    private float ratio = -1f;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Radius around the bottom-right corner that counts as grabbing it: 24dp converted to pixels.
     */
    private float touchSlop;

    /**
     * 0 ignores the gesture, 1 moves the frame, 2 resizes it; chosen on ACTION_DOWN and cleared
     * when the gesture ends.
     */
    private int dragMode;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black at alpha 0x99, about 60% opaque, for the area outside the frame.
        dimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        float density = context.getResources().getDisplayMetrics().density;
        framePaint.setStrokeWidth(2 * density);
        touchSlop = 24 * density;
    }

    /**
     * Sets the area the frame may cover, and the width-to-height ratio; a ratio of 0 or below
     * frees it. The frame starts as the largest rectangle of that ratio centred in the bounds.
     */
    public void setupCropRect(RectF area, float ratio) {
        bounds.set(area);
        this.ratio = ratio;
        if (ratio <= 0 || bounds.height() <= 0) {
            cropRect.set(bounds);
        } else if (bounds.width() / bounds.height() > ratio) {
            float width = bounds.height() * ratio;
            cropRect.set(bounds.centerX() - width / 2, bounds.top, bounds.centerX() + width / 2, bounds.bottom);
        } else {
            float height = bounds.width() / ratio;
            cropRect.set(bounds.left, bounds.centerY() - height / 2, bounds.right, bounds.centerY() + height / 2);
        }
        invalidate();
    }

    /** The frame in view coordinates. */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), cropRect.top, dimPaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, dimPaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The corner test is checked before the inside test, so a touch just outside the
                // frame near its bottom-right corner still resizes. Returning false for mode 0
                // means this view gets no further events of that gesture.
                dragMode = near(x, cropRect.right) && near(y, cropRect.bottom) ? 2
                        : cropRect.contains(x, y) ? 1 : 0;
                lastX = x;
                lastY = y;
                return dragMode != 0;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == 1) {
                    move(x - lastX, y - lastY);
                } else if (dragMode == 2) {
                    resize(x, y);
                }
                // The last point is updated after every move, so move always gets the delta since
                // the previous event, not since ACTION_DOWN.
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            default:
                dragMode = 0;
                return true;
        }
    }

    private boolean near(float a, float b) {
        return Math.abs(a - b) < touchSlop;
    }

    private void move(float dx, float dy) {
        // Clamps the step so the frame cannot leave the bounds. With the frame's left edge at 10,
        // the bounds' left edge at 0 and dx at -30, dx becomes max(-10, …) = -10, and the frame
        // stops at the edge.
        dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, dx));
        dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, dy));
        cropRect.offset(dx, dy);
    }

    /** The bottom-right corner follows the finger; the top-left corner stays. */
    private void resize(float x, float y) {
        // The finger is capped at the bounds' right and bottom edges. With a ratio, the height
        // follows the width; for example, ratio 2 and width 400 give height 200. If that height
        // passes the bottom edge, it is cut there and the width shrinks to match.
        float width = Math.max(MIN_SIZE, Math.min(bounds.right, x) - cropRect.left);
        float height = Math.max(MIN_SIZE, Math.min(bounds.bottom, y) - cropRect.top);
        if (ratio > 0) {
            height = width / ratio;
            if (cropRect.top + height > bounds.bottom) {
                height = bounds.bottom - cropRect.top;
                width = height * ratio;
            }
        }
        cropRect.right = cropRect.left + width;
        cropRect.bottom = cropRect.top + height;
    }
}
