/*
 * Scans a Spannable and places an EmojiSpan over each character or character pair that has a
 * drawable. addEmojis first strips every existing EmojiSpan from the whole text. It then walks the
 * chosen range: private-use characters are checked in the secondary table, and other code points
 * in the main table. It also looks one or two code points ahead for U+FE0F and keycap sequences,
 * or for a two-code-point drawable name found through Resources.getIdentifier. All lookups go
 * through the swappable EmojiDataSource, which defaults to the EmojiResourceMap singleton.
 */
package com.sylarix.androidframe.Component.emojimaster;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

public class EmojiSpanner {

    /**
     * Shared singleton by default; setDataSource replaces it for this spanner only and affects
     * later addEmojis calls.
     */
    private EmojiDataSource emojiSource = EmojiResourceMap.getInstance();

    public void setDataSource(EmojiDataSource emojiSource) {
        this.emojiSource = emojiSource;
    }

    /**
     * True for chars U+E000 to U+EFFF, because shifting right by 12 leaves the top hex digit; for
     * example, 0xE405 gives 0xE.
     */
    private boolean isPrivateUse(char c) {
        return ((c >> 12) == 0xe);
    }

    private int resolveResId(Context context, int codePoint) {
        return emojiSource.getEmojiMap().get(codePoint);
    }

    private int resolveSecondaryResId(char c) {
        return emojiSource.getSecondaryMap().get(c);
    }

    /**
     * add emoji icons inside the given text.
     */
    public void addEmojis(Context context, Spannable text, int textSize, int rawWidth, int rawHeight) {
        // A length of -1 means "to the end of the text", so this overload spans the whole string.
        addEmojis(context, text, textSize, rawWidth, rawHeight, 0, -1, false);
    }


    /**
     * add emoji icons inside the given text.
     */
    public void addEmojis(Context context, Spannable text, int textSize, int rawWidth, int rawHeight, int index, int length) {
        addEmojis(context, text, textSize, rawWidth, rawHeight, index, length, false);
    }


    /**
     * add emoji icons inside the given text.
     */
    public void addEmojis(Context context, Spannable text, int textSize, int rawWidth, int rawHeight, boolean useSystemDefault) {
        addEmojis(context, text, textSize, rawWidth, rawHeight, 0, -1, useSystemDefault);
    }


    /**
     * add emoji icons inside the given text.
     */
    public void addEmojis(Context context, Spannable text, int textSize, int rawWidth, int rawHeight, int index, int length, boolean useSystemDefault) {
        // bypass if forced use system emoji font.

        if (useSystemDefault)
            return;


        int textLength = text.length();

        // Converts length into an exclusive end index. With textLength 10 and index 2, length 3
        // gives an end of 5, while length 8 or -1 gives the text end of 10.
        if (length < 0 || length >= textLength - index) {
            length = textLength;
        } else {
            length += index;
        }

        // Removes old spans across the entire text, not just the requested range, so spans outside
        // the range are lost too.
        EmojiSpan[] spans = text.getSpans(0, textLength, EmojiSpan.class);
        for (int i = 0; i < spans.length; i++) {
            text.removeSpan(spans[i]);
        }

        while (index < length) {
            int resId = 0;
            int textNeeded = 0;
            char current = text.charAt(index);

            // When a private-use char has no secondary drawable, resId stays 0 and it falls
            // through to the code point path below.
            if (isPrivateUse(current)) {
                resId = resolveSecondaryResId(current);

                if (resId != 0) {
                    textNeeded = 1;
                }
            }

            if (resId == 0) {

                int codePointAt = Character.codePointAt(text, index);
                int codePointSize = Character.charCount(codePointAt);
                // Code points 0xFF and below are never looked up alone, but they can still start a
                // pair in the branches below.
                if (codePointAt > 0xFF) {
                    resId = resolveResId(context, codePointAt);
                }
                textNeeded = codePointSize;

                // The lookahead is bounded by the range end, so a pair that would cross it is not
                // considered.
                if (index + codePointSize < length) {
                    int codePointAt2 = Character.codePointAt(text, index + codePointSize);

                    // U+FE0F alone does not extend the match; only U+FE0F followed by U+20E3 is
                    // tried as one keycap sequence.
                    if (codePointAt2 == 0x0000FE0F) {
                        int codePointSize2 = Character.charCount(codePointAt2);
                        int codePointAt3 = 0;
                        int codePointSize3 = 0;
                        if (index + codePointSize + codePointSize2 < length) {
                            codePointAt3 = Character.codePointAt(text, index + codePointSize + codePointSize2);
                            if (codePointAt3 == 0x000020e3) {

                                codePointSize3 = Character.charCount(codePointAt3);
                                int secondaryResId = lookupVariant(codePointAt);
                                if (secondaryResId != 0) {
                                    resId = secondaryResId;
                                } else {
                                    // Without a variant the sizes are zeroed, so only the base
                                    // code point is consumed and the following characters are
                                    // scanned on later iterations.
                                    codePointSize2 = 0;
                                    codePointSize3 = 0;
                                }
                                textNeeded = codePointSize+codePointSize2+codePointSize3;
                            }
                        }
                    } else if (codePointAt2 == 0x000020e3) {
                        int codePointSize2 = Character.charCount(codePointAt2);
                        int secondaryResId = lookupVariant(codePointAt);

                        if (secondaryResId != 0) {
                            resId = secondaryResId;
                        } else {
                            codePointSize2 = 0;
                        }
                        textNeeded =codePointSize+codePointSize2;
                    } else {
                        int codePointSize2 = Character.charCount(codePointAt2);
                        // Integer.toHexString gives lowercase hex without padding, so U+1F600
                        // followed by U+1F3FB yields "emoji_1f600_1f3fb", matching drawable file
                        // names.
                        String resourceName = "emoji_" + Integer.toHexString(codePointAt) + "_" + Integer.toHexString(codePointAt2);
                        int resourceId;

                        if (emojiSource.getResourceNameCache().containsKey(resourceName)) {
                            resourceId = emojiSource.getResourceNameCache().get(resourceName);
                        } else {
                            // Misses are not cached, so a pair without a drawable repeats this
                            // reflection lookup on every call.
                            resourceId = context.getResources().getIdentifier(resourceName, "drawable", context.getApplicationContext().getPackageName());
                            if (resourceId != 0) {
                                emojiSource.getResourceNameCache().put(resourceName, resourceId);
                            }
                        }
                        if (resourceId != 0) {
                            resId = resourceId;
                        } else {
                            codePointSize2 = 0;
                        }
                        textNeeded = codePointSize + codePointSize2;
                    }
                }


            }

            // textNeeded is always at least 1 on the code point path, so index always advances.
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            if (resId > 0) {
                text.setSpan(new EmojiSpan(context, resId, textSize, rawWidth, rawHeight), index, index + textNeeded, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index += textNeeded;
        }
    }
    private int lookupVariant(int codePoint) {
        return emojiSource.getVariantResId( codePoint);
    }

}
