/*
 * Sizes an image view from its width alone once a positive scale is set, making the height the
 * width divided by the scale; with no scale, or a scale of zero or below, normal ImageView
 * measuring runs.
 */
package app.valrelin.view.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width by a set width-to-height scale: a scale of 2 on a
 * 320 px wide view gives 160 px. Until a scale is set it measures as a plain ImageView.
 */
public class CustomScaleImageView extends ImageView {

    private float scale;

    public CustomScaleImageView(Context context) {
        super(context);
    }

    public CustomScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the width-to-height scale; with relayout the view is measured again at once.
     */
    public void setScale(float scale, boolean relayout) {
        this.scale = scale;
        if (relayout) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (scale <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Only the size part of the width spec is used, whatever its mode, and the height spec is
        // ignored; the cast truncates, so 100 px at scale 3 gives 33 px.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, (int) (width / scale));
    }
}
