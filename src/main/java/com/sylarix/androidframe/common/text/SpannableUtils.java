/*
 * Every public method funnels into setSpan, which clamps the range and applies one span with
 * SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either edge is not styled. The
 * SpannableString methods build a fresh string from a String and a color text, while the
 * SpannableStringBuilder methods mutate and return the builder passed in so calls can be chained,
 * for example setTextSize then setBold on one range. Methods sharing a signature are plain
 * aliases.
 */
package com.sylarix.androidframe.common.text;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

/**
 * 给文字的 [start, end) 段加颜色、字号、粗体。颜色为 "#RRGGBB" 形式；start、end 会被限制在文字范围内。
 */
public class SpannableUtils {

    private static final int FLAGS = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

    private SpannableUtils() {
    }

    /** text 的 [start, end) 段用 color 显示 */
    public static SpannableString colorSpan(String text, String color, int start, int end) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        // Color.parseColor throws IllegalArgumentException for a color it cannot parse; null text
        // becomes an empty string, so any span on it clamps to [0, 0).
        setSpan(spannable, new ForegroundColorSpan(Color.parseColor(color)), start, end);
        return spannable;
    }

    public static SpannableString getColoredText(String text, String color, int start, int end) {
        return colorSpan(text, color, start, end);
    }

    public static SpannableString getColorSpan(String text, String color, int start, int end) {
        return colorSpan(text, color, start, end);
    }

    public static SpannableString colorText(String text, String color, int start, int end) {
        return colorSpan(text, color, start, end);
    }

    public static SpannableString setColorSpan(String text, String color, int start, int end) {
        return colorSpan(text, color, start, end);
    }

    /** 从 start 到结尾用 color 显示 */
    public static SpannableString colorFrom(String text, String color, int start) {
        return colorSpan(text, color, start, text == null ? 0 : text.length());
    }

    public static SpannableString colorize(String text, String color, int start) {
        return colorFrom(text, color, start);
    }

    public static SpannableStringBuilder highlight(String text, String color, int start, int end) {
        // Returns a new builder, unlike setColor, so further styling can be applied to the result.
        return setColor(new SpannableStringBuilder(text == null ? "" : text), Color.parseColor(color), start, end);
    }

    public static SpannableStringBuilder setColor(SpannableStringBuilder builder, int color, int start, int end) {
        setSpan(builder, new ForegroundColorSpan(color), start, end);
        return builder;
    }

    /** [start, end) 段的字号设为 sizePx 像素 */
    public static SpannableStringBuilder setTextSize(SpannableStringBuilder builder, int sizePx, int start, int end) {
        setSpan(builder, new AbsoluteSizeSpan(sizePx), start, end);
        return builder;
    }

    public static SpannableStringBuilder setSizeSpan(SpannableStringBuilder builder, int sizePx, int start, int end) {
        return setTextSize(builder, sizePx, start, end);
    }

    public static SpannableStringBuilder setBold(SpannableStringBuilder builder, int start, int end) {
        setSpan(builder, new StyleSpan(Typeface.BOLD), start, end);
        return builder;
    }

    /** 行首标记（如 "· "）加粗 */
    public static SpannableStringBuilder applySpan(SpannableStringBuilder builder, int start, int end) {
        return setBold(builder, start, end);
    }

    private static void setSpan(Spanned spanned, Object span, int start, int end) {
        int length = spanned.length();
        // Clamping avoids the IndexOutOfBoundsException setSpan raises for bad ranges: with length
        // 5, (-2, 9) becomes [0, 5) and (4, 2) becomes the empty [4, 4).
        int from = Math.max(0, Math.min(start, length));
        int to = Math.max(from, Math.min(end, length));
        // Spanned itself has no setSpan, so the concrete class is cast; only these two types reach
        // this method from the methods above.
        if (spanned instanceof SpannableString) {
            ((SpannableString) spanned).setSpan(span, from, to, FLAGS);
        } else {
            ((SpannableStringBuilder) spanned).setSpan(span, from, to, FLAGS);
        }
    }
}
