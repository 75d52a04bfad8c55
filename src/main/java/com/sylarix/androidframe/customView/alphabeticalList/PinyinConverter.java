/*
 * Turns text into ASCII pinyin through the ICU transliterator and derives from it a letters-only
 * form and an upper-case sort key. All three paths go through toPinyin, so on systems before
 * Android 10 they all work on the raw text.
 */
package com.sylarix.androidframe.customView.alphabeticalList;

import android.icu.text.Transliterator;
import android.os.Build;

/**
 * Spells Chinese text in pinyin (without tone marks), for sorting and indexing names by letter.
 * Where the system has no transliterator (before Android 10) the text is kept as it is.
 */
public class PinyinConverter {

    private static Transliterator transliterator;

    /**
     * The text in pinyin, syllables separated by spaces, e.g. "张三" gives "zhang san"; other
     * characters are kept.
     */
    public static String toPinyin(String text) {
        if (text == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        // The one shared transliterator is created on first use, and both its creation and every
        // transliteration happen under the class lock.
        synchronized (PinyinConverter.class) {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            return transliterator.transliterate(text);
        }
    }

    /**
     * Only the letters of the text's pinyin, e.g. "张三1" gives "zhangsan"; "" when it has none.
     */
    public static String getLetters(String text) {
        // Before Android 10 this keeps only the Latin letters of the raw text, so a name written
        // only in Chinese characters gives "".
        return toPinyin(text).replaceAll("[^A-Za-z]", "");
    }

    public static String extractLetters(String text) {
        return getLetters(text);
    }

    /**
     * The key names sort by: their pinyin in capitals.
     */
    public static String getSortKey(String text) {
        return toPinyin(text).toUpperCase(java.util.Locale.ROOT);
    }
}
