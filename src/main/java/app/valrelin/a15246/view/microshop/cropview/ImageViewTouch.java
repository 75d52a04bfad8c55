/*
 * Adds gestures to ImageViewTouchBase. Once a drawable is set, every event goes to both detectors.
 * A pinch scales the zoom matrix around the fingers' focus point, and a one-finger scroll
 * translates it, except while a pinch is in progress. The zoom is kept between the fitted size
 * (scale 1) and MAX_SCALE, measured by getScale.
 */
package app.valrelin.a15246.view.microshop.cropview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * The crop screen's image: two fingers zoom it (from its fitted size up to four times), one finger
 * moves it.
 */
public class ImageViewTouch extends ImageViewTouchBase {

    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageViewTouch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Turns the absolute target zoom into the relative factor that postScale needs.
                // For example, at 3.5 with a factor of 1.5 the target 5.25 is capped to 4, so the
                // zoom is multiplied by 4/3.5.
                float target = Math.max(1f, Math.min(MAX_SCALE, getScale() * detector.getScaleFactor()));
                postScale(target / getScale(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!scaleDetector.isInProgress()) {
                    // The scroll distances are the previous position minus the current one, so
                    // they are negated to make the image follow the finger.
                    postTranslate(-distanceX, -distanceY);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a drawable, the event goes to ImageView's own handling.
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // The scale detector sees each event before the gesture detector, so isInProgress already
        // reflects this event when onScroll runs. Returning true keeps the rest of the gesture
        // coming here.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
