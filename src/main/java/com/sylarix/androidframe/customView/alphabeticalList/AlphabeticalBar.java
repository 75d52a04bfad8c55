/*
 * Draws 27 index labels in equal vertical cells and maps a touch's y position to one of them. A
 * letter is reported only when the finger enters a new cell, and a lift or cancel resets the
 * choice and signals the end, so the listener hears each letter once per pass.
 */
package com.sylarix.androidframe.customView.alphabeticalList;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The letter index at the side of a list, A to Z and #; touching or sliding over a letter tells
 * the listener that letter.
 */
public class AlphabeticalBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);

        /** The finger left the bar. */
        void onTouchingLetterEnd();
    }

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * Index of the last reported letter, -1 while no finger is down; it suppresses repeat
     * callbacks while the finger stays in one cell.
     */
    private int chosen = -1;

    public AlphabeticalBar(Context context) {
        this(context, null);
    }

    public AlphabeticalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // drawText takes a baseline, so subtracting half of ascent plus descent centres each
            // glyph vertically in its cell.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a height of 540 px each cell is 20 px, so y = 45 gives 45 / 540 * 27 = 2.25, cell
        // 2, "C"; a finger below the bar gives 27 or more.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        int action = event.getAction();
        // Lift and cancel are handled before the range check, so the end is always reported, even
        // off the bar.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            if (listener != null) {
                listener.onTouchingLetterEnd();
            }
            return true;
        }
        // Out-of-range indexes are dropped rather than clamped, so sliding past either end leaves
        // the last letter as reported.
        if (index >= 0 && index < LETTERS.length && index != chosen) {
            chosen = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        return true;
    }
}
