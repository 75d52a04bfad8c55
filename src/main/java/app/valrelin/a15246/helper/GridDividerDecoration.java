/*
 * Spaces the cells of a RecyclerView grid and paints the gaps in one color. getItemOffsets
 * reserves a gap of spacing below every item and splits the horizontal gaps across columns. onDraw
 * fills a strip of the same width below and to the right of each visible child. The span count
 * comes from a GridLayoutManager or StaggeredGridLayoutManager.
 */
package app.valrelin.a15246.helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * GridView 格子间的分割线
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap width in pixels, used both for the reserved offsets and for the thickness of the painted
     * strips.
     */
    private int spacing;
    private Paint dividerPaint;

    public GridDividerDecoration(Context context, int spacing, @android.support.annotation.ColorRes int color) {
        this.spacing = spacing;

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The color argument is a resource id resolved once here, and the paint fills solid
        // rectangles.
        dividerPaint.setColor(context.getResources().getColor(color));
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // Returns -1 when the layout manager is neither grid type, and the offset math below
        // divides by this value.
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        boolean lastRow = isLastRow(parent, position, spanCount, childCount);
        boolean lastColumn = isLastColumn(parent, position, spanCount, childCount);

        // 每个 item 分摊的横向间距，按所在列计算左右偏移
        int space = spacing * (spanCount - 1) / spanCount;
        // Example with spacing 30 and spanCount 3: space is 20 and each column step is 10, so
        // columns 0, 1 and 2 get left/right offsets of 0/20, 10/10 and 20/0, and each neighboring
        // right-plus-left pair adds up to 30.
        int left = spacing - space;
        left *= position % spanCount;
        outRect.set(left
                , 0
                , space - left
                , spacing);

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }

    private void drawDividers(Canvas canvas, RecyclerView parent) {
        // getChildCount counts only attached children, so dividers are drawn only for laid-out
        // views, not for every adapter item.
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // 距离左边父View的距离
            int canvasLeft = view.getLeft();

            // 距离右边父View的距离
            int canvasRight = view.getRight();

            // 画 横向Divider上部距离父View的距离
            int canvasHorizontalTop = view.getBottom() + layoutParams.bottomMargin;

            // 画 横向Divider下部距离父View的距离
            int canvasHorizontalBottom = canvasHorizontalTop + spacing;

            if (dividerPaint != null) {
                // The horizontal strip spans exactly the child's width and sits in the bottom gap
                // reserved by getItemOffsets.
                canvas.drawRect(canvasLeft, canvasHorizontalTop, canvasRight, canvasHorizontalBottom, dividerPaint);
            }

            // 画 纵向Divider上部距离父View的距离
            int canvasVerticalTop = view.getTop();

            // 画 纵向Divider下部距离父View的距离
            int canvasVerticalBottom = view.getBottom() + spacing;

            // 画 纵向Divider左部距离父View的距离
            int canvasVerticalLeft = view.getRight() + layoutParams.rightMargin;

            // 画 纵向Divider右部距离父View的距离
            int canvasVerticalRight = canvasVerticalLeft + spacing;

            if (dividerPaint != null) {
                // The vertical strip extends spacing past the child's bottom so that it also fills
                // the corner where the row gap and column gap meet.
                canvas.drawRect(canvasVerticalLeft, canvasVerticalTop, canvasVerticalRight, canvasVerticalBottom, dividerPaint);
            }
        }
    }

    /**
     * Grid and vertical staggered layouts treat every spanCount-th position as the last column,
     * e.g. positions 2, 5 and 8 for spanCount 3. Horizontal staggered layouts treat every position
     * at or past the count rounded down to a multiple of spanCount as last, e.g. only position 9
     * of 10 items.
     */
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount,
                                 int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            if ((pos + 1) % spanCount == 0) {// 如果是最后一列，则返回true
                return true;

            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0) {// 最后一列每行的最后一个item则是竖直方向瀑布流的最后一列
                    return true;
                }
            } else {
                // 如果是最后一列，则返回true
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取是否是最后一行
     */
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        // For a grid, the row count is the item count divided by spanCount and rounded up. With 10
        // items and spanCount 3 there are 4 rows, so position 9 (row 9/3+1 = 4) is last and
        // position 8 is not. Staggered layouts swap the two column rules above according to
        // orientation.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            childCount = childCount % spanCount == 0 ? childCount / spanCount : childCount / spanCount + 1;
            if (childCount == pos / spanCount + 1) // 如果是最后一行，则返回true
                return true;

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // 如果是最后一行，则返回true
                childCount = childCount - childCount % spanCount;
                if (pos >= childCount)
                    return true;
            } else {
                if ((pos + 1) % spanCount == 0) {// 判断水平方向瀑布流的最后一行
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取列数
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

}
