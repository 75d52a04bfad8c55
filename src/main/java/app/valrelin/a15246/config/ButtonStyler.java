/*
 * Builds a fresh GradientDrawable background for a view through one private apply method; every
 * public style is a fixed choice of radius, fill, stroke width and stroke colour passed to it.
 * Colours come from resources through the view's context, and the theme colour comes from
 * R.color.main_color. Radii given in dp are converted with the view's display density. Each call
 * replaces the view's background outright, so the last style applied wins.
 */
package app.valrelin.a15246.config;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.valrelin.a15246.R;

/**
 * Gives buttons, labels and panels their backgrounds: rounded rectangles, filled or outlined, in
 * the theme colour or in neutral greys. Radii and stroke widths are in pixels.
 */
public class ButtonStyler {

    /**
     * Greys for disabled fills and neutral outlines, parsed once when the class loads.
     */
    private static final int GREY_DISABLED = Color.parseColor("#BBBBBB");
    private static final int GREY_BORDER = Color.parseColor("#E5E5E5");
    /**
     * The default outline width in pixels, not dp, so it looks thinner on denser screens.
     */
    private static final int STROKE_PX = 2;

    /**
     * The styler keeps no state, so one shared instance serves all callers.
     */
    private static final ButtonStyler INSTANCE = new ButtonStyler();

    public static ButtonStyler getInstance() {
        return INSTANCE;
    }

    private ButtonStyler() {
    }

    private static int theme(View view) {
        // Read on each call, so the colour follows the view's current resources.
        return ContextCompat.getColor(view.getContext(), R.color.main_color);
    }

    private static int color(View view, int colorRes) {
        return ContextCompat.getColor(view.getContext(), colorRes);
    }

    private static int dp(View view, float dp) {
        // Converts dp to pixels and rounds to the nearest: 4 dp at density 2.625 is 10.5, which
        // rounds to 11 px.
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    private static void apply(View view, float radius, int fill, int strokeWidth, int stroke) {
        // A new drawable every time, so views never share one and changing one background leaves
        // the others alone.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(fill);
        // A width of 0 or less means no outline, and the stroke colour is then ignored.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, stroke);
        }
        view.setBackground(drawable);
    }

    /** Filled with a colour value. */
    public void setRoundBackground(View view, float radius, int color) {
        apply(view, radius, color, 0, 0);
    }

    /** Filled with a colour resource. */
    public void setRoundBackgroundRes(View view, float radius, int colorRes) {
        apply(view, radius, color(view, colorRes), 0, 0);
    }

    public void setRoundedBackground(View view, float radius, int colorRes) {
        setRoundBackgroundRes(view, radius, colorRes);
    }

    /** Filled with one colour resource and outlined in another. */
    public void setBorderBackground(View view, int fillRes, int strokeRes, float radius) {
        // The outline width is always STROKE_PX, whatever the radius.
        apply(view, radius, color(view, fillRes), STROKE_PX, color(view, strokeRes));
    }

    /** Clear inside, outlined in a colour resource. */
    public void applyRoundedStroke(View view, float radius, int strokeRes, int strokeWidth) {
        // Here the caller picks the outline width in pixels, unlike the fixed STROKE_PX of the
        // other outlined styles.
        apply(view, radius, Color.TRANSPARENT, strokeWidth, color(view, strokeRes));
    }

    /** Clear inside, outlined in the theme colour. */
    public void setOutlineStyle(View view, float radius) {
        apply(view, radius, Color.TRANSPARENT, STROKE_PX, theme(view));
    }

    /** Filled with the theme colour. */
    public void setFilledStyle(View view, float radius) {
        apply(view, radius, theme(view), 0, 0);
    }

    /** White, outlined in grey. */
    public void setPlainStyle(View view, float radius) {
        apply(view, radius, Color.WHITE, STROKE_PX, GREY_BORDER);
    }

    public void applyThemeStyle(View view) {
        // A fixed 4 dp radius, converted to pixels for this view's screen.
        setFilledStyle(view, dp(view, 4));
    }

    public void applyEnabledStyle(View view, float radius) {
        setFilledStyle(view, radius);
    }

    public void applyDisabledStyle(View view, float radius) {
        // Flat grey with no outline, where the enabled form uses the theme colour.
        apply(view, radius, GREY_DISABLED, 0, 0);
    }

    /** A white panel with rounded corners. */
    public void applyCornerStyle(View view, float radius) {
        apply(view, radius, Color.WHITE, 0, 0);
    }

    public void applyStyle(View view, float radius) {
        setFilledStyle(view, radius);
    }

    public void styleButton(View view, float radius) {
        setFilledStyle(view, radius);
    }

    public void styleBackground(View view, float radius) {
        applyCornerStyle(view, radius);
    }

    /** A chosen item is ringed in the theme colour, an unchosen one in grey. */
    public void applyCheckedStyle(View view) {
        // Checked and unchecked both use a 4 dp radius and the same stroke width, so switching
        // between them changes only the outline colour.
        apply(view, dp(view, 4), Color.TRANSPARENT, STROKE_PX, theme(view));
    }

    public void applyUncheckedStyle(View view) {
        apply(view, dp(view, 4), Color.TRANSPARENT, STROKE_PX, GREY_BORDER);
    }

    public void setButtonStyle(View view) {
        // White with a grey outline at a 4 dp radius, the same as setPlainStyle.
        setPlainStyle(view, dp(view, 4));
    }

    /** A white grid cell with a grey border. */
    public void applyItemBorder(View view) {
        // Square corners and a 1 px outline, thinner than STROKE_PX, so neighbouring cells draw a
        // fine grid.
        apply(view, 0, Color.WHITE, 1, GREY_BORDER);
    }
}
