/*
 * Pairs an emoji's text with a drawable resource id; fromCodePoint turns one code point into its
 * text, a single char up to 0xFFFF and a surrogate pair of two chars above that.
 */
package com.sylarix.androidframe.Component.emojimaster.emoji;

/**
 * One emoji: its text and the drawable that shows it.
 */
public class Emojicon {

    private final String emoji;
    private final int icon;

    public Emojicon(String emoji, int icon) {
        this.emoji = emoji;
        this.icon = icon;
    }

    public static Emojicon fromCodePoint(int codePoint, int icon) {
        return new Emojicon(new String(Character.toChars(codePoint)), icon);
    }

    public String getEmoji() {
        return emoji;
    }

    public int getIcon() {
        return icon;
    }
}
