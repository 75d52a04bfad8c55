package com.sylarix.androidframe.Component.emojimaster;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that shows emoji characters as the app's emoji pictures, at the text size.
 */
public class EmojiconTextView extends TextView {

    private final EmojiSpanner spanner = new EmojiSpanner();

    public EmojiconTextView(Context context) {
        super(context);
    }

    public EmojiconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (text == null || spanner == null) {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int size = (int) getTextSize();
        spanner.addEmojis(getContext(), builder, size, size, size);
        super.setText(builder, type);
    }
}
