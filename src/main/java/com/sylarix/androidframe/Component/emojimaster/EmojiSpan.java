/*
 * Loads the drawable for resId on first use and keeps it, aligned to the baseline, as tall as the
 * text size and as wide as the raw proportions give.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.style.DynamicDrawableSpan;

/**
 * Draws an emoji picture in place of its characters, as high as the text size; the raw width and
 * height (when given) keep the picture's proportions.
 */
class EmojiSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resId;
    private final int size;
    private final int width;
    private Drawable drawable;

    EmojiSpan(Context context, int resId, int textSize, int rawWidth, int rawHeight) {
        super(DynamicDrawableSpan.ALIGN_BASELINE);
        this.context = context;
        this.resId = resId;
        this.size = textSize;
        // Integer math keeps the raw proportions: text size 40 with a raw size of 64 by 48 gives
        // 40 * 64 / 48 = 53. Without both raw sizes, the picture is square.
        this.width = rawWidth > 0 && rawHeight > 0 ? textSize * rawWidth / rawHeight : textSize;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resId);
            if (drawable != null) {
                // Bounds are set once, when the drawable is first loaded; if it cannot be loaded,
                // the next call tries again.
                drawable.setBounds(0, 0, width, size);
            }
        }
        return drawable;
    }
}
