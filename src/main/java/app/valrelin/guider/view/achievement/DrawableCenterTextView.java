/*
 * Centres a text and its side drawable together by drawing as usual on a shifted canvas. onDraw
 * measures the text plus drawable, pins the text to the drawable's side with gravity, then moves
 * the whole body by half the width left over.
 */
package app.valrelin.guider.view.achievement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text with a drawable at its left or right (a filter tab's arrow) whose text and drawable stand
 * together in the middle of the view, not the text alone with the drawable at the edge.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable left = drawables[0];
        Drawable right = drawables[2];
        if (left != null || right != null) {
            Drawable side = left != null ? left : right;
            // Only one drawable is counted; when both sides have one, the left wins. Example: text
            // 100px, drawable 20px and padding 10px give a body of 130px, and in a 300px view
            // without padding the room is 170px.
            float bodyWidth = getPaint().measureText(getText().toString()) + side.getIntrinsicWidth() + getCompoundDrawablePadding();
            float room = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            // The text keeps to the drawable's side; the whole body then moves half the room over.
            int gravity = (left != null ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
            if (getGravity() != gravity) {
                setGravity(gravity);
            }
            // With a left drawable the body starts at the left edge and moves right by 85px,
            // ending at 215px; with a right one it moves left by the same half.
            canvas.translate(left != null ? room / 2 : -room / 2, 0);
        }
        super.onDraw(canvas);
    }
}
