/*
 * Builds a badge span from RoundBackgroundSpan, passing 0 for the superclass's last argument and
 * then setting the corner radius.
 */
package com.sylarix.androidframe.customView;

/**
 * A tag badge that fits its text, with the given corner radius (dp).
 */
public class TagSpan extends RoundBackgroundSpan {

    public TagSpan(int backgroundColor, int textColor, int textSizeSp, int radiusDp) {
        super(backgroundColor, textColor, textSizeSp, 0);
        setCornerRadius(radiusDp);
    }
}
