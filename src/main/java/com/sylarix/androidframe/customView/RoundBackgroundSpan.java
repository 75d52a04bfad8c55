/*
 * Replaces a range of text with a rounded badge. getSize reserves the width, and draw paints the
 * box and the text using a copy of the line's paint resized to the badge text size. All sizes are
 * converted to pixels once, from the system display metrics.
 */
package com.sylarix.androidframe.customView;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a badge: text of its own size (sp) and colour on a rounded box of the
 * background colour, the box the given height (dp; 0 fits the text), centred on the line.
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    private final float textSize;
    private final float height;
    private float radius;
    private float padding;

    public RoundBackgroundSpan(int backgroundColor, int textColor, int textSizeSp, int heightDp) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        // Resources.getSystem() supplies the system font scale and density, so no Context is
        // needed. The result ignores any per-Context display override.
        this.textSize = textSizeSp * Resources.getSystem().getDisplayMetrics().scaledDensity;
        this.height = dp(heightDp);
        this.radius = dp(2);
        this.padding = dp(4);
    }

    public void setCornerRadius(int radiusDp) {
        this.radius = dp(radiusDp);
    }

    /**
     * The space (dp) left and right of the text inside the box.
     */
    public void setPadding(int paddingDp) {
        this.padding = dp(paddingDp);
    }

    private static float dp(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    private Paint badgePaint(Paint paint) {
        // Drawing on a copy leaves the TextView's own paint unchanged, since draw sets a new size
        // and colour on it.
        Paint badge = new Paint(paint);
        badge.setTextSize(textSize);
        badge.setAntiAlias(true);
        return badge;
    }

    /**
     * For example, text measuring 40 px with 12 px padding reserves 76 px: 64 for the box and 12
     * after it. fm is left untouched, so a tall box does not enlarge the line.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The box plus a gap of the same padding after it.
        return Math.round(badgePaint(paint).measureText(text, start, end) + 3 * padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint badge = badgePaint(paint);
        Paint.FontMetrics metrics = badge.getFontMetrics();
        // With no fixed height, the box is the font's ascent-to-descent height plus half the
        // padding: 30 px of text with 12 px padding gives 36 px.
        float boxHeight = height > 0 ? height : metrics.descent - metrics.ascent + padding / 2f;
        float width = badge.measureText(text, start, end) + 2 * padding;
        float centerY = (top + bottom) / 2f;
        RectF box = new RectF(x, centerY - boxHeight / 2f, x + width, centerY + boxHeight / 2f);
        badge.setColor(backgroundColor);
        canvas.drawRoundRect(box, radius, radius, badge);
        badge.setColor(textColor);
        // The baseline is placed so the midpoint of ascent and descent sits at centerY. Ascent is
        // negative, so ascent -24 and descent 6 give a baseline at centerY + 9.
        canvas.drawText(text, start, end, x + padding, centerY - (metrics.ascent + metrics.descent) / 2f, badge);
    }
}
