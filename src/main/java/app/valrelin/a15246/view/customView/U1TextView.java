/*
 * A TextView that either hard-wraps text by measured pixel width or cuts it with an ellipsis at a
 * pixel limit. With wrapping on, setText before the first measurement stores the text as pending,
 * and onDraw re-submits it instead of drawing. Once measured, setText inserts newlines wherever a
 * line would exceed the width, with separate paths for plain and Spanned text. setRepeatText and
 * setMaxPxLength install an EllipsisFilter, and setRepeatText also turns wrapping off. The
 * measured, measuredOnce, showingPending and pendingText fields carry state between onMeasure,
 * onDraw and setText.
 */
package app.valrelin.a15246.view.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.InputFilter;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import app.valrelin.a15246.R;

/**
 * 功能：按像素宽度自动换行或截断文字的TextView
 */
public class U1TextView extends TextView {

    private final static boolean DEBUG = false;
    private final static boolean ENABLED = true;

    private final static char NEWLINE = '\n';

    /**
     * Fallback filler used when the u1Filler attribute or the setRepeatText argument is null or
     * empty.
     */
    private final static String DEFAULT_FILLER = "\u57ce";

    /**
     * Number of filler repetitions whose pixel width becomes the ellipsis limit; 0 or less
     * installs no filter from attributes.
     */
    private int charCount;
    private String filler;
    private boolean wrapEnabled = ENABLED;
    /**
     * Set by onMeasure; setText clears it for WRAP_CONTENT widths so the next text waits for a
     * fresh measurement.
     */
    private boolean measured;
    /**
     * Stays true after the first measure, so with a fixed layout width setText can count the view
     * as measured even after measured was cleared.
     */
    private boolean measuredOnce;
    /**
     * True while pendingText waits for a measurement; onDraw then skips normal drawing.
     */
    private boolean showingPending;
    private CharSequence pendingText;

    /**
     * No attributes are read here, so wrapping stays on and no filter is installed.
     */
    public U1TextView(Context context) {
        super(context);
    }

    public U1TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public U1TextView(Context context, AttributeSet attrs,
                      int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.U1TextView);
        charCount = a.getInteger(R.styleable.U1TextView_u1CharCount, 0);
        filler = a.getString(R.styleable.U1TextView_u1Filler);
        if (filler == null || filler.equals(""))
            filler = DEFAULT_FILLER;
        // Read before setRepeatText runs below; when charCount is positive, setRepeatText forces
        // wrapping off regardless of this attribute.
        wrapEnabled = a.getBoolean(R.styleable.U1TextView_u1WrapEnabled,
                ENABLED);
        a.recycle();
        if (charCount > 0)
            setRepeatText(charCount, filler);
    }

    /**
     * Limits the text width to the width of charCount repeated characters
     * and disables wrapping
     *
     * @param charCount
     * @param character
     */
    public void setRepeatText(int charCount, String character) {
        if (null == character || character.equals(""))
            character = DEFAULT_FILLER;
        this.filler = character;
        this.charCount = charCount;
        wrapEnabled = false;
        StringBuilder ellipsizedText = new StringBuilder();
        // Example: charCount 4 with fillers 13.5 px wide gives a desired width of 54.0, so
        // maxWidth is 54.
        for (int i = 0; i < this.charCount; i++) {
            ellipsizedText.append(this.filler);
        }
        int maxWidth = (int) Math.ceil(Layout.getDesiredWidth(
                ellipsizedText, getPaint()));
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EllipsisFilter(maxWidth);
        // Replaces any filters already set, including an earlier EllipsisFilter.
        setFilters(filters);
    }

    /**
     * Unlike setRepeatText, this leaves wrapEnabled unchanged.
     */
    public void setMaxPxLength(int mLen) {
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new EllipsisFilter(mLen);
        setFilters(filters);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Records that a width is now known; setText uses measured to choose between the pending
        // and wrapping paths.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.measured = true;
        this.measuredOnce = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // While text is pending, normal drawing is skipped and the stored text is fed back through
        // setText.
        if (!showingPending) {
            super.onDraw(canvas);
        } else {
            if (pendingText != null && !pendingText.equals("")) {
                // If the view is now measured, this wraps the text; otherwise the text is stored
                // as pending again.
                setText(pendingText);
            }
        }
    }

    @Override
    public void setText(CharSequence text, final BufferType type) {
        // With wrapping off the text passes straight through, and TextView still runs it through
        // the installed filters.
        if (!wrapEnabled) {
            super.setText(text, type);
        } else {
            final CharSequence finalSequence;
            final ViewGroup.LayoutParams layoutParameters = this.getLayoutParams();
            /**
             *
             * This expression ensures that we should consider ourselves to be measured when
             * a). The textview has already been measured once and we have asynchronously updated content
             * b). The text view has already been measured once, and we have altered LayoutParams
             */
            this.measured = this.measured
                    || ((this.measuredOnce && layoutParameters != null && layoutParameters.width != ViewGroup.LayoutParams.WRAP_CONTENT) ? true
                    : false);
            /**
             * This allows us to show the pending text if it is updated before we have been measured
             */
            if (!this.measured) {
                // The width is unknown before the first measurement, so the raw text is set
                // unchanged and kept for onDraw.
                this.pendingText = text;
                this.showingPending = true;
                super.setText(pendingText, type);
            } else {
                if (!(text instanceof Spanned)) {
                    /**
                     * Algorithm: We take our input and split it at newline characters
                     * We measure iteratively till we hit the measured max width or end of line.
                     * If at end of line, then we have completed our work. If not, then we insert newline character and keep iterating.
                     */
                    final StringBuilder builder = new StringBuilder();
                    // Non-Spanned text is split as a String. String.split drops trailing
                    // empty pieces, so trailing newlines are lost.
                    final String[] split = (text == null ? "" : text.toString()).split(String.valueOf(NEWLINE));
                    // Usable width excludes horizontal padding; for example, a measured width of
                    // 300 with 16 px padding on each side leaves 268.
                    final int maxWidth = this.getMeasuredWidth() - getPaddingRight() - getPaddingLeft();

                    for (int n = 0; n < split.length; n++) {
                        final String testString = split[n];
                        // Pieces that fit are copied whole, with a newline between pieces but none
                        // after the last.
                        if (maxWidth >= (int) (Math.ceil(Layout.getDesiredWidth(testString, this.getPaint())))) {
                            builder.append(testString);
                            if (n < split.length - 1)
                                builder.append(NEWLINE);
                        } else {
                            int checker = 0;
                            for (char c : testString.toCharArray()) {
                                // Each character's width is truncated to int and added to the
                                // running total; a newline goes in before the first character that
                                // pushes the total past maxWidth.
                                checker += (int) (Layout.getDesiredWidth(String.valueOf(c), this.getPaint()));
                                /**
                                 * If we have not yet measured outside of max char width
                                 */
                                if (checker <= maxWidth) {
                                    builder.append(c);
                                } else {
                                    // The overflowing character starts the new line, so the total
                                    // restarts at its width; e.g. with maxWidth 100 and 30 px
                                    // characters, the fourth starts line two at 30.
                                    checker = (int) (Layout.getDesiredWidth(String.valueOf(c), this.getPaint()));
                                    builder.append(NEWLINE);
                                    builder.append(c);
                                }
                            }
                            if (n < split.length - 1)
                                builder.append(NEWLINE);

                        }

                    }
                    finalSequence = builder;
                } else {

                    // The Spanned path slices with subSequence and builds a SpannableStringBuilder
                    // so spans carry over to the result.
                    final SpannableStringBuilder builder = new SpannableStringBuilder();
                    CharSequence testForEnd = text;
                    int length = text.length();

                    for (int n = 0; n < length; ) {
                        CharSequence testString;
                        // Each pass removes one newline-ended piece from testForEnd; a piece
                        // without a newline is the last and sets n to length to end the loop.
                        int end = TextUtils.indexOf(testForEnd, NEWLINE);
                        if (end >= 0) {
                            n = end + 1;
                            testString = testForEnd.subSequence(0, end);
                            int nextSignificantCharacter = end + 1;
                            testForEnd = testForEnd.subSequence(nextSignificantCharacter, testForEnd.length());
                        } else {
                            n = length;
                            testString = testForEnd;
                        }
                        // This path compares against getWidth(), which includes padding, and adds
                        // a newline after every piece, including the last.
                        if ((int) (Math.ceil(Layout.getDesiredWidth(testString, this.getPaint()))) <= getWidth()) {
                            builder.append(testString);
                            builder.append(NEWLINE);
                        } else {
                            int top = 0;
                            int len = testString.length();
                            // For each i, it measures the text from top to just before i plus the
                            // character at i+1. Once that reaches getWidth(), the text from top to
                            // i is emitted, a newline follows, and the next line starts at i. At i
                            // equal to len-2, the rest from top is appended.
                            for (int i = 1; i < len - 1; i++) {
                                final CharSequence subString = testString.subSequence(top, i);
                                SpannableStringBuilder actualString = new SpannableStringBuilder(subString);
                                actualString.append(testString.charAt(i + 1));

                                final int desW = (int) (Math.ceil(Layout.getDesiredWidth(actualString, this.getPaint())));
                                if (desW < getWidth()) {
                                    if (i == len - 2)
                                        builder.append(testString.subSequence(top, len));
                                    continue;
                                } else {
                                    builder.append(subString);
                                    builder.append(NEWLINE);
                                    top = i;
                                    if (i == len - 2)
                                        builder.append(testString.subSequence(top, len));
                                    continue;
                                }
                            }
                            builder.append(NEWLINE);

                        }
                    }
                    finalSequence = builder;
                }
                this.showingPending = false;
                // A WRAP_CONTENT view may resize to fit the new text, so measured is cleared; the
                // measured expression above keeps it false for such widths until onMeasure runs.
                if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT)
                    measured = false;
                super.setText(finalSequence, type);
            }
        }
    }

    /**
     * Cuts input wider than maxWidth pixels and adds an ellipsis according to getEllipsize()
     */
    private class EllipsisFilter implements InputFilter {

        /**
         * Pixel limit, taken from setMaxPxLength or from the repeated-filler width in
         * setRepeatText.
         */
        private int maxWidth;

        EllipsisFilter(int maxWidth) {
            this.maxWidth = maxWidth;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The whole source is measured; start, end, dest and the destination range are
            // ignored.
            final int sourceWidth = (int) Layout.getDesiredWidth(source,
                    U1TextView.this.getPaint());
            // Returning null keeps the source unchanged, per the InputFilter contract.
            if (sourceWidth < this.maxWidth) {
                return null;
            }
            CharSequence modifiedSequence = null;
            // Grows the prefix one character at a time until its rounded-up width first exceeds
            // maxWidth. With maxWidth 54 and characters 13.5 px wide, the fifth gives 68, so four
            // characters are kept.
            for (int i = 0; i <= source.length(); i++) {
                modifiedSequence = source.subSequence(0, i);

                int computedWidth = (int) Math.ceil((Layout
                        .getDesiredWidth(modifiedSequence,
                                U1TextView.this.getPaint())));
                if (computedWidth <= this.maxWidth)
                    continue;
                else {
                    modifiedSequence = modifiedSequence.subSequence(0, i - 1);
                    // The dots are added on top of the cut text, so the result can be wider than
                    // maxWidth.
                    CharSequence placeHolder = "...";
                    // For any other ellipsize value, including null, the text is cut with no
                    // placeholder.
                    TextUtils.TruncateAt ellipsize = U1TextView.this.getEllipsize();
                    if (source instanceof Spanned) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(
                                modifiedSequence);
                        if (ellipsize == TextUtils.TruncateAt.START) {
                            builder.insert(0, placeHolder);
                        } else if (ellipsize == TextUtils.TruncateAt.MIDDLE) {
                            // MIDDLE places the dots at the midpoint by character count, not by
                            // pixel width.
                            builder.insert(builder.length() / 2,
                                    placeHolder);
                        } else if (ellipsize == TextUtils.TruncateAt.END) {
                            builder.append(placeHolder);
                        }
                        modifiedSequence = builder;
                    } else {
                        StringBuilder builder = new StringBuilder(
                                modifiedSequence);
                        if (ellipsize == TextUtils.TruncateAt.START) {
                            builder.insert(0, placeHolder);
                        } else if (ellipsize == TextUtils.TruncateAt.MIDDLE) {
                            builder.insert(builder.length() / 2,
                                    placeHolder);
                        } else if (ellipsize == TextUtils.TruncateAt.END) {
                            builder.append(placeHolder);
                        }
                        modifiedSequence = builder;
                    }
                    break;
                }
            }

            // If no prefix overflows, the loop ends with the whole source as the result.
            return modifiedSequence;
        }
    }
}
