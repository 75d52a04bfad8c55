package com.sylarix.rongcloud.widget;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

/**
 * 聊天文本中的表情（Unicode emoji）解析：表情按文字大小显示
 */
public final class EmojiTextParser {
    private static Context appContext;

    private EmojiTextParser() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * @param content  聊天文本
     * @param textSize 文字大小（像素）
     * @return 表情已按文字大小标注的文本；content 为 null 时为空文本
     */
    public static CharSequence parse(String content, float textSize) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        int i = 0;
        while (i < builder.length()) {
            int codePoint = Character.codePointAt(builder, i);
            int length = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                builder.setSpan(new AbsoluteSizeSpan((int) textSize), i, i + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            i += length;
        }
        return builder;
    }

    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F300 && codePoint <= 0x1FAFF) || (codePoint >= 0x2600 && codePoint <= 0x27BF);
    }
}
