/*
 * Adds gaps around the items of a RecyclerView laid out three per row, converting the dp spacing
 * to pixels for each item. Orientation 1 widens the left gap of the first column. Any other value
 * widens the top gap of the first three positions and gives every item a double left gap.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylarix.androidframe.common.display.DisplayUtils;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int orientation;

    /**
     * @param orientation 0水平间距，1垂直间距
     */
    public SpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);

        if (orientation == 1) {
            // Example with spacing 4: position 6 is in the first column and gets 8dp on the left,
            // position 7 gets 4dp, and both get 4dp at the bottom and right.
            if (position % 3 == 0) {                 //第一列
                rect.left = DisplayUtils.dpToPx(view.getContext(), spacing * 2);
            } else {
                rect.left = DisplayUtils.dpToPx(view.getContext(), spacing);
            }
            rect.bottom = DisplayUtils.dpToPx(view.getContext(), spacing);
            rect.right = DisplayUtils.dpToPx(view.getContext(), spacing);
        } else {

            if (position < 3) { // 第一行
                rect.top = DisplayUtils.dpToPx(view.getContext(), spacing * 2);
            }
            rect.left = DisplayUtils.dpToPx(view.getContext(), spacing * 2);
            rect.right = DisplayUtils.dpToPx(view.getContext(), spacing);
        }
    }
}
