package com.sylarix.androidframe.customView;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a tag: smaller text (size in sp) in a rounded box (corner radius in dp) of the
 * background colour.
 */
public class RoundBackgroundSpan extends ReplacementSpan {

    private final int backgroundColor;
    private final int textColor;
    private final float textSize;
    private final float radius;
    private final float padding;

    public RoundBackgroundSpan(int backgroundColor, int textColor, int textSizeSp, int radiusDp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSize = textSizeSp * Resources.getSystem().getDisplayMetrics().scaledDensity;
        this.radius = radiusDp * density;
        this.padding = 4 * density;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        return (int) (tagPaint.measureText(text, start, end) + 2 * padding + padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tagPaint = new Paint(paint);
        tagPaint.setTextSize(textSize);
        float width = tagPaint.measureText(text, start, end) + 2 * padding;
        Paint.FontMetrics metrics = tagPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float centerY = (top + bottom) / 2f;
        RectF box = new RectF(x, centerY - textHeight / 2f - padding / 2f, x + width, centerY + textHeight / 2f + padding / 2f);
        tagPaint.setColor(backgroundColor);
        tagPaint.setAntiAlias(true);
        canvas.drawRoundRect(box, radius, radius, tagPaint);
        tagPaint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, centerY - (metrics.ascent + metrics.descent) / 2f, tagPaint);
    }
}
