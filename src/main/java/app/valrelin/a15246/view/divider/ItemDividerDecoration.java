/*
 * Reserves space between RecyclerView items and paints that space with a solid color or a
 * drawable, so the gap acts as a divider. getItemOffsets sets each child's gap from the layout
 * manager type and the item's adapter position. onDraw makes the same type check and then picks
 * one of four drawing routines by orientation or by mode. All of them share spacing. Color
 * constructors build paint and the drawable constructor stores drawable; with only a spacing, both
 * stay null, so items are spaced apart but nothing is drawn.
 */
package app.valrelin.a15246.view.divider;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 间距和分割线效果通用,间隔颜色即背景颜色
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Gap size in pixels, used both for item offsets and as the thickness of every drawn band.
     */
    private int spacing;
    /**
     * Drawable stretched over each gap; it is non-null only after the drawable constructor.
     */
    private Drawable drawable;
    /**
     * Drawing uses the color held by paint, which the constructors set once; this field alone does
     * not change what is drawn.
     */
    private int color = Color.WHITE;
    /**
     * Fill paint built only by the color constructors; while it is null, every color branch in the
     * draw routines is skipped.
     */
    private Paint paint;
    /**
     * Grid drawing choice: 0, the default, selects drawGrid and any other value selects
     * drawGridWithEdges; linear layouts ignore it.
     */
    private int mode;

    /**
     * Spacing-only form: offsets still apply, but paint and drawable stay null, so onDraw paints
     * nothing into the gaps.
     */
    public ItemDividerDecoration(int spacing) {
        this.spacing = spacing;
    }

    public ItemDividerDecoration(int spacing, @ColorInt int color) {
        this.spacing = spacing;
        this.color = color;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        // With FILL style, drawRect covers exactly the given bounds, so this stroke width does not
        // change the drawn bands.
        paint.setStrokeWidth(spacing * 2);
    }

    /**
     * Same as the color form, plus mode to pick the grid drawing routine.
     */
    public ItemDividerDecoration(int spacing, @ColorInt int color, int mode) {
        this.spacing = spacing;
        this.color = color;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(spacing * 2);
        this.mode = mode;
    }

    /**
     * Drawable form: the drawable is drawn into each gap and paint stays null.
     */
    public ItemDividerDecoration(int spacing, Drawable drawable) {
        this.spacing = spacing;
        this.drawable = drawable;
    }

    public int getColor() {
        return color;
    }

    /**
     * Updates only the stored field; paint keeps the color it received in its constructor.
     */
    public void setColor(@ColorRes int color) {
        this.color = color;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // First and last items are found by adapter position, not by child index.
        int pos = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() != null) {
            // GridLayoutManager extends LinearLayoutManager, so grids are excluded explicitly and
            // fall through to the uniform four-sided offsets.
            if (parent.getLayoutManager() instanceof LinearLayoutManager && !(parent.getLayoutManager() instanceof GridLayoutManager)) {
                if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {
                    // Horizontal list: the first item gets only a right gap and each later item
                    // gets spacing on both sides. Every gap between neighbours is therefore 2 ×
                    // spacing, for example 16 px when spacing is 8.
                    if (pos == 0) {
                        outRect.set(0, 0, spacing, 0);
                    } else {
                        /**  增加左右的间距偏移  */
                        outRect.set(spacing, 0, spacing, 0);
                    }
                } else {
                    // Vertical list: the same rule applied to top and bottom.
                    if (pos == 0) {
                        outRect.set(0, 0, 0, spacing);
                    } else {
                        outRect.set(0, spacing, 0, spacing);
                    }
                }
                // The last item loses its trailing gap. Clearing both bottom and right covers
                // either orientation, because the other side is already 0. An adapter must be
                // attached here.
                if (pos == parent.getAdapter().getItemCount() - 1) {
                    outRect.bottom = 0;
                    outRect.right = 0;
                }
            } else {
             /*
             * 表格布局直接设置四周一样的间距即可
             * */
                outRect.set(spacing, spacing, spacing, spacing);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Without a layout manager, neither offsets nor drawing are applied.
        if (parent.getLayoutManager() != null) {
            // Same grid exclusion as in getItemOffsets, so the drawing matches the offsets that
            // were applied.
            if (parent.getLayoutManager() instanceof LinearLayoutManager && !(parent.getLayoutManager() instanceof GridLayoutManager)) {// 线性布局
                // A horizontal list needs vertical bands between columns, and a vertical list
                // needs horizontal bands between rows.
                if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.HORIZONTAL) {// 水平布局
                    drawVertical(c, parent);
                } else {// 垂直布局
                    drawHorizontal(c, parent);
                }
            } else {// 表格布局
                if (mode == 0) {
                    drawGrid(c, parent);
                } else {
                    drawGridWithEdges(c, parent);
                }
            }
        }
    }


    /**
     * Each band spans the parent's height inside its padding and starts at the child's right edge
     * plus its margin.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight()
                - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        // Stops before the last attached child, so no band follows the final visible item; with
        // zero or one child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + spacing;
            // Each constructor leaves at most one of drawable and paint non-null, so at most one
            // of these two draws runs.
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth()
                - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The band sits directly below the child's bottom margin, spacing pixels tall, across
            // the parent's padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + spacing;
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }


    /**
     * Draws a bottom band for children before lastitemPosition and a right band for every child
     * except the one at the tracked end-of-row index. Rows are taken as spanCount consecutive
     * attached children starting at index 0.
     */
    private void drawGrid(Canvas c, RecyclerView parent) {
        // 表格布局
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int childCount = parent.getChildCount();
        // 最后一行的第一个item 前面所有的item 都要绘制底部
        int lastitemPosition = parent.getChildCount() / layoutManager.getSpanCount() - 1;
        if(lastitemPosition < 1) {
            lastitemPosition = 1;
        }
        lastitemPosition = lastitemPosition * layoutManager.getSpanCount();

        // 如果总的item个数比 一行的个数少，说明只有一行，占不到一行
        if (parent.getChildCount() < layoutManager.getSpanCount()) {
            lastitemPosition = parent.getChildCount();
        }
        // Index of the last column in the current row. It starts at spanCount−1 and moves on by
        // spanCount each time it is reached, for example 2, 5, 8 with 3 spans.
        int rightitemPosition = layoutManager.getSpanCount() - 1;

        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();

            /*
             *                          /left/ + /child width/ + /right/ + /child width/ + /right/
             *
             */
            if (i < lastitemPosition) {
                // 绘制bottom
                int top = childAt.getBottom() + params.bottomMargin;
                int bottom = top + spacing;
                // The bottom band covers the child's width plus its left and right margins.
                int left = childAt.getLeft() - params.leftMargin;
                int right = childAt.getRight() + params.rightMargin;
                if (drawable != null) {
                    drawable.setBounds(left, top, right, bottom);
                    drawable.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
            if (i != rightitemPosition) {// 最后一列不需要绘制右边
                // 绘制右边
                int top = childAt.getTop() - params.topMargin;
                // The right band extends spacing pixels below the child, so it meets the bottom
                // band and fills the corner.
                int bottom = childAt.getBottom() + params.bottomMargin + spacing;
                int left = childAt.getRight() + params.rightMargin;
                int right = left + spacing;
                if (drawable != null) {
                    drawable.setBounds(left, top, right, bottom);
                    drawable.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            } else {
                // At the last column no right band is drawn; instead the marker moves to the next
                // row's last column.
                rightitemPosition = rightitemPosition + layoutManager.getSpanCount();
            }
        }
    }

    /**
     * 表格布局,包含外边框
     */
    private void drawGridWithEdges(Canvas c, RecyclerView parent) {
        // 表格布局
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // Coordinates below come from the child index and measured sizes rather than from each
        // child's laid-out position, which presumes equal-size children.
        int childCount = parent.getChildCount();
        int perCount = layoutManager.getSpanCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) childAt.getLayoutParams();

            // bottom
            int top = childAt.getBottom() + params.bottomMargin;
            int bottom = top + spacing;
            // Horizontal extent of the bottom band. With width 100, spacing 10, zero margins and
            // padding, and i = 2: left = 10 and right = 300 + 10 + 20 = 330.
            int left = params.leftMargin + childAt.getPaddingLeft() + spacing;
            int right = childAt.getMeasuredWidth() * (i + 1) + left + spacing * i;
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
            // 绘制右边
            top = (params.topMargin + spacing) * (i / layoutManager.getSpanCount() + 1);
            bottom = (childAt.getMeasuredHeight() + spacing) * (i / layoutManager.getSpanCount() + 1) + spacing;
            left = childAt.getRight() + params.rightMargin;
            right = left + spacing;
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
                drawable.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
            // 绘制top
            if (i < perCount) {
                int topEdge = childAt.getTop() + params.topMargin;
                int bottomEdge = topEdge + spacing;
                int leftEdge = (params.leftMargin + spacing) * (i + 1);
                int rightEdge = childAt.getMeasuredWidth() * (i + 1) + leftEdge + spacing * i;
                if (drawable != null) {
                    drawable.setBounds(leftEdge, topEdge, rightEdge, bottomEdge);
                    drawable.draw(c);
                }
                if (paint != null) {
                    c.drawRect(leftEdge, topEdge, rightEdge, bottomEdge, paint);
                }
            }
            // 绘制left
            if (i % perCount == 0) {
                top = (params.topMargin + spacing) * (i / layoutManager.getSpanCount() + 1);
                bottom = (childAt.getMeasuredHeight() + spacing) * (i / layoutManager.getSpanCount() + 1) + spacing;
                left = childAt.getLeft() + params.leftMargin;
                right = left + spacing;
                if (drawable != null) {
                    drawable.setBounds(left, top, right, bottom);
                    drawable.draw(c);
                }
                if (paint != null) {
                    c.drawRect(left, top, right, bottom, paint);
                }
            }
        }
    }
}
