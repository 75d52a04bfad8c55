/*
 * Filters each inserted chunk and builds a copy only once a character has to go.
 */
package com.sylarix.androidframe.common.text;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情等代理对字符和其他符号类字符，保留文字、数字、标点和空白。
 */
public class InputTextFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            boolean drop = Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL;
            if (drop && kept == null) {
                kept = new StringBuilder(source.subSequence(start, i));
            } else if (!drop && kept != null) {
                kept.append(c);
            }
        }
        // Null keeps the input as typed; otherwise the kept text replaces it. For "ab", a
        // surrogate pair, then "c", kept starts as "ab" at the first half, skips the second and
        // appends "c", giving "abc".
        return kept == null ? null : kept.toString();
    }
}
