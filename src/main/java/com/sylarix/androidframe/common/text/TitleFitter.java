/*
 * Measures the room left for the title inside its parent at call time and lets TextUtils.ellipsize
 * cut the text with the title view's own paint, so the result matches how that TextView would draw
 * it.
 */
package com.sylarix.androidframe.common.text;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 标题栏里的标题过长时，按标题栏除去其他可见子视图后剩下的宽度截短，末尾加省略号。
 * 标题栏还没有布局（宽度为 0）时标题原样返回。
 */
public class TitleFitter {

    private final ViewGroup parent;
    private final int titleViewId;

    public TitleFitter(ViewGroup parent, int titleViewId) {
        this.parent = parent;
        this.titleViewId = titleViewId;
    }

    public String fit(String title) {
        if (title == null) {
            return "";
        }
        View titleView = parent == null ? null : parent.findViewById(titleViewId);
        if (!(titleView instanceof TextView) || parent.getWidth() <= 0) {
            return title;
        }
        // With width 1080, parent padding 16 + 16, title padding 8 + 8 and two visible 120-pixel
        // icons, 1080 - 32 - 16 - 240 = 792 pixels are left. Only direct children are counted, and
        // INVISIBLE ones still take their width.
        int available = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight()
                - titleView.getPaddingLeft() - titleView.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child != titleView && child.getVisibility() != View.GONE) {
                available -= child.getWidth();
            }
        }
        if (available <= 0) {
            return title;
        }
        return TextUtils.ellipsize(title, ((TextView) titleView).getPaint(), available, TextUtils.TruncateAt.END)
                .toString();
    }
}
