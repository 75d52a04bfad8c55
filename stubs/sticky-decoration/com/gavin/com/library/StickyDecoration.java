/*
 * Stand-in for the sticky group header decoration (com.gavin.com.library, not served), written
 * from its callers in this app: a RecyclerView item decoration for a vertical list. The first row
 * of each group (GroupListener names the group of each position) gets a header bar with the group
 * name above it, other rows a thin divider; the header of the group at the top stays pinned there
 * until the next group's header pushes it up.
 */
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;

public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final GroupListener groupListener;
    private final int groupHeight;
    private final int divideHeight;
    private final int textSideMargin;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividePaint = new Paint();

    private StickyDecoration(Builder builder) {
        this.groupListener = builder.groupListener;
        this.groupHeight = builder.groupHeight;
        this.divideHeight = builder.divideHeight;
        this.textSideMargin = builder.textSideMargin;
        backgroundPaint.setColor(builder.groupBackground);
        textPaint.setColor(builder.groupTextColor);
        textPaint.setTextSize(builder.groupTextSize);
        dividePaint.setColor(builder.divideColor);
    }

    private String groupName(int position) {
        if (position < 0) {
            return null;
        }
        String name = groupListener.getGroupName(position);
        return TextUtils.isEmpty(name) ? null : name;
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == 0 || !name.equals(groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (groupName(position) == null) {
            return;
        }
        outRect.top = isFirstInGroup(position) ? groupHeight : divideHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        boolean pinned = false;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            String name = groupName(position);
            if (name == null) {
                continue;
            }
            int top = child.getTop();
            if (!pinned) {
                // the top row's group header stays at the top, pushed up by the next group's header
                pinned = true;
                int bottom = Math.max(groupHeight, top);
                String next = groupName(position + 1);
                if (next != null && !next.equals(name) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawHeader(c, name, left, right, bottom);
            } else if (isFirstInGroup(position)) {
                drawHeader(c, name, left, right, top);
            } else if (divideHeight > 0) {
                c.drawRect(left, top - divideHeight, right, top, dividePaint);
            }
        }
    }

    private void drawHeader(Canvas c, String name, int left, int right, int bottom) {
        int top = bottom - groupHeight;
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + (groupHeight - metrics.bottom - metrics.top) / 2f;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    /** Builds a StickyDecoration: sizes in px, colours as ARGB. */
    public static class Builder {

        private final GroupListener groupListener;
        private int groupHeight = 120;
        private int groupBackground = 0xFF48BDFF;
        private int groupTextColor = Color.WHITE;
        private int groupTextSize = 50;
        private int divideHeight;
        private int divideColor = 0xFFCCCCCC;
        private int textSideMargin = 10;

        private Builder(GroupListener listener) {
            this.groupListener = listener;
        }

        public static Builder init(GroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public Builder setGroupBackground(int color) {
            this.groupBackground = color;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            this.groupTextColor = color;
            return this;
        }

        public Builder setGroupTextSize(int textSize) {
            this.groupTextSize = textSize;
            return this;
        }

        /** Height of the divider between rows of one group. */
        public Builder setDivideHeight(int divideHeight) {
            this.divideHeight = divideHeight;
            return this;
        }

        /** Left margin of the group name. */
        public Builder setTextSideMargin(int textSideMargin) {
            this.textSideMargin = textSideMargin;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
