/*
 * Draws the bitmap through the base matrix followed by the zoom matrix, so the user's zoom and pan
 * act in view coordinates on the fitted image. fitImage rebuilds the base matrix whenever the
 * bitmap, the display type or the layout changes. A new bitmap or display type also resets the
 * zoom, but a relayout keeps it. Every change pushes the combined matrix to ImageView.
 */
package app.valrelin.a15246.view.microshop.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that places its bitmap with a matrix: a base matrix fits the bitmap into the view
 * as the display type says, and a second matrix holds the user's zoom and pan on top of it.
 */
public class ImageViewTouchBase extends ImageView {

    public enum DisplayType {
        /** The bitmap at its own size, centred. */
        NONE,
        /** Scaled up or down to fit the view, centred. */
        FIT_TO_SCREEN,
        /** Scaled down to fit the view when it is bigger, centred. */
        FIT_IF_BIGGER
    }

    /**
     * The fit of the bitmap into the view; fitImage rebuilds it from scratch.
     */
    protected final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan; the identity means the plain fit.
     */
    protected final Matrix suppMatrix = new Matrix();
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // ImageView applies setImageMatrix only with ScaleType.MATRIX; other scale types compute
        // their own matrix.
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        suppMatrix.reset();
        fitImage();
    }

    public DisplayType getDisplayType() {
        return displayType;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        suppMatrix.reset();
        fitImage();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The fit depends on the view's size, so it is redone only when the layout changed; the
        // zoom matrix is kept.
        if (changed) {
            fitImage();
        }
    }

    /** Recomputes the base matrix for the current drawable and view size. */
    protected void fitImage() {
        Drawable drawable = getDrawable();
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        baseMatrix.reset();
        // If any of these checks fails, the base matrix stays the identity. Before the first
        // layout the width is 0, so a bitmap set then stays unfitted until onLayout runs.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            float width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            // Example: a 1080x1920 view and a 2160x1080 bitmap give min(0.5, 1.78) = 0.5. The
            // bitmap is drawn at 1080x540 and moved down by (1920-540)/2 = 690. FIT_IF_BIGGER caps
            // any scale above 1 at 1.
            float scale = Math.min(viewWidth / width, viewHeight / height);
            if (displayType == DisplayType.NONE || (displayType == DisplayType.FIT_IF_BIGGER && scale > 1)) {
                scale = 1;
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((viewWidth - width * scale) / 2, (viewHeight - height * scale) / 2);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /** The matrix the bitmap is drawn with: the fit, then the user's zoom and pan. */
    public Matrix getImageViewMatrix() {
        // Builds on a copy, so the base matrix itself is never changed here.
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /** Where the bitmap lies on the view, in view coordinates; empty without a bitmap. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return new RectF();
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // mapRect returns the bounding box of the mapped corners.
        getImageViewMatrix().mapRect(rect);
        return rect;
    }

    /** The user's zoom relative to the fit. */
    public float getScale() {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        // Reads only the x scale; postScale always scales both axes by the same factor.
        return values[Matrix.MSCALE_X];
    }

    protected void postTranslate(float dx, float dy) {
        suppMatrix.postTranslate(dx, dy);
        setImageMatrix(getImageViewMatrix());
    }

    protected void postScale(float scale, float centerX, float centerY) {
        suppMatrix.postScale(scale, scale, centerX, centerY);
        setImageMatrix(getImageViewMatrix());
    }
}
