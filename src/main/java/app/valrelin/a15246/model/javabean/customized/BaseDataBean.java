/*
 * Wraps one module of a custom page with a payload of any type T. Through getItemType it tells the
 * library's multi-type adapters which layout to use. Type, style, width and height arrive as
 * strings, and toInt turns them into numbers, with 0 for anything unreadable.
 */
package app.valrelin.a15246.model.javabean.customized;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One module of a custom page: its type, style and size as the server sends them, and its data.
 */
public class BaseDataBean<T> implements MultiItemEntity {

    private String modularType;
    private String modularStyle;
    private String modularHeight;
    private String modularWidth;
    private T data;

    /** View type of a module whose type or style no layout is known for. */
    public static final int TYPE_UNKNOWN = 1000;

    /**
     * Returns the string converted by toInt, so a null or non-numeric height reads 0; the width
     * getter below works the same way.
     */
    public int getModularHeight() {
        return toInt(modularHeight);
    }

    public void setModularHeight(String modularHeight) {
        this.modularHeight = modularHeight;
    }

    public int getModularWidth() {
        return toInt(modularWidth);
    }

    public void setModularWidth(String modularWidth) {
        this.modularWidth = modularWidth;
    }

    /**
     * The adapters' view type: banners (type 0) are 100 + style (0..10), goods (1) 10 + style,
     * news (4) 40 + style, the spacer (5) 50; anything else is unknown.
     */
    @Override
    public int getItemType() {
        // Examples: type "0" with style "3" gives 103, type "1" with style "3" gives TYPE_UNKNOWN,
        // and type "5" gives 50 for any non-negative style. A null style reads 0, so type "0" with
        // no style gives 100. 1000 lies outside every mapped range (10 to 12, 40 to 42, 50, 100 to
        // 110), so it never collides with a real layout.
        int type = toInt(modularType);
        int style = toInt(modularStyle);
        // The null check keeps an absent type from reading as 0 and being taken for a banner; a
        // negative style is never mapped.
        if (modularType == null || style < 0) {
            return TYPE_UNKNOWN;
        }
        switch (type) {
            case 0:
                return style <= 10 ? 100 + style : TYPE_UNKNOWN;
            case 1:
                return style <= 2 ? 10 + style : TYPE_UNKNOWN;
            case 4:
                return style <= 2 ? 40 + style : TYPE_UNKNOWN;
            case 5:
                return 50;
            default:
                return TYPE_UNKNOWN;
        }
    }

    /**
     * Trims before parsing, so " 12 " gives 12; null, blank or non-numeric text gives 0 instead of
     * throwing.
     */
    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getModularType() {
        return modularType;
    }

    public void setModularType(String modularType) {
        this.modularType = modularType;
    }

    public String getModularStyle() {
        return modularStyle;
    }

    public void setModularStyle(String modularStyle) {
        this.modularStyle = modularStyle;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
