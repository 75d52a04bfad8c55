/*
 * Runs EmojiSpanner over the whole text after every change, passing the text size for all three
 * size values.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An EditText that shows typed or inserted emoji characters as the app's emoji pictures.
 */
public class EmojiconEditText extends EditText {

    private final EmojiSpanner spanner = new EmojiSpanner();

    public EmojiconEditText(Context context) {
        super(context);
    }

    public EmojiconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // onTextChanged can run from the EditText constructor, before the spanner field is
        // assigned, so the null check is needed.
        if (spanner != null && getText() != null) {
            int size = (int) getTextSize();
            spanner.addEmojis(getContext(), getText(), size, size, size);
        }
    }
}
