/*
 * Stand-in for BadgeView (q.rorbin.badgeview, not served), written from its callers in this app:
 * a red circle with a number, drawn over the corner of a target view. bindTarget puts the target in
 * a frame that also holds the badge, where the target used to be.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int badgeGravity = Gravity.END | Gravity.TOP;
    private float offsetPx;
    private String text;
    private View target;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(dp(11));
        textPaint.setTextAlign(Paint.Align.CENTER);
        setVisibility(GONE);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Puts the badge over the target view's corner. */
    public Badge bindTarget(View targetView) {
        // A second call keeps the first target; the library moves the badge to the new one.
        if (target != null) {
            return this;
        }
        target = targetView;
        ViewGroup parent = (ViewGroup) targetView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout frame = new FrameLayout(getContext());
            frame.setClipChildren(false);
            frame.addView(targetView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
        }
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is kept; the library throws for values outside its supported corner and edge
        // set.
        this.badgeGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        this.offsetPx = isDpValue ? dp(offset) : offset;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        // Negative numbers hide the badge here; the library shows a plain dot for them.
        if (badgeNumber <= 0) {
            text = null;
            setVisibility(GONE);
        } else {
            text = badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber);
            setVisibility(VISIBLE);
        }
        invalidate();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // animate is ignored; the library plays a dismiss animation when it is true.
        text = null;
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        float height = dp(16);
        float width = Math.max(height, textPaint.measureText(text) + dp(8));
        int horizontal = Gravity.getAbsoluteGravity(badgeGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float left = horizontal == Gravity.LEFT ? offsetPx : horizontal == Gravity.CENTER_HORIZONTAL
                ? (getWidth() - width) / 2f : getWidth() - width - offsetPx;
        int vertical = badgeGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float top = vertical == Gravity.BOTTOM ? getHeight() - height - offsetPx : vertical == Gravity.CENTER_VERTICAL
                ? (getHeight() - height) / 2f : offsetPx;
        bounds.set(left, top, left + width, top + height);
        canvas.drawRoundRect(bounds, height / 2f, height / 2f, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
