/*
 * Every text set on the view goes through setText, which copies it into a spannable builder. It
 * then either adds emoji spans sized to the current text size or strips the ones already there,
 * and hands the result to TextView. setUseSystemDefault re-runs that path on the text already
 * shown.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows emoji characters as the app's emoji pictures, at the text size, or in the
 * system font when told to use the system default.
 */
public class EmojiconTextView extends TextView {

    private final EmojiSpanner spanner = new EmojiSpanner();
    private boolean useSystemDefault;

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's constructor calls setText before this class's fields are initialised, so
        // spanner is still null then and the text passes through unchanged.
        if (text == null || spanner == null) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = (int) getTextSize();
        if (useSystemDefault) {
            for (EmojiSpan span : builder.getSpans(0, builder.length(), EmojiSpan.class)) {
                builder.removeSpan(span);
            }
        } else {
            spanner.addEmojis(getContext(), builder, size, size, size);
        }
        super.setText(builder, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
        setText(getText());
    }
}
