/*
 * Draws itself and handles its own taps. The view is its own click listener: each tap flips
 * checked, redraws and reports the new value. setChecked only redraws, so setting the state in
 * code fires no callback.
 */
package com.sylarix.androidframe.view.switchview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob (green when on, grey when off). A
 * tap turns it over and tells the listener; setChecked only shows the state.
 */
public class WeChatSwitchBtn extends View implements View.OnClickListener {

    private static final int ON_COLOR = Color.parseColor("#4CD964");
    private static final int OFF_COLOR = Color.parseColor("#E5E5E5");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private OnSwitchChangeListener listener;

    public WeChatSwitchBtn(Context context) {
        this(context, null);
    }

    public WeChatSwitchBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view registers itself as its click listener; replacing that listener from outside
        // stops taps from toggling.
        setOnClickListener(this);
    }

    public void setOnToggleListener(OnSwitchChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    @Override
    public void onClick(View v) {
        setChecked(!checked);
        if (listener != null) {
            listener.onSwitchChanged(checked);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 51 x 31 dp, e.g. 102 x 62 px at density 2; resolveSize keeps an exact size from
        // the parent and shrinks to fit an at-most limit.
        setMeasuredDimension(resolveSize((int) (51 * density), widthMeasureSpec),
                resolveSize((int) (31 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // A corner radius of half the height makes both ends semicircles.
        float r = h / 2f;
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(new RectF(0, 0, w, h), r, r, paint);
        paint.setColor(Color.WHITE);
        float inset = h * 0.06f;
        // The knob sits one radius in from the left edge when off and from the right edge when on;
        // with h = 62 its radius is 31 - 3.72 = 27.28.
        canvas.drawCircle(checked ? w - r : r, r, r - inset, paint);
    }
}
