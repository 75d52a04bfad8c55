/*
 * Adds top and right padding to every grid item, and left padding to items at even adapter
 * positions, or to all items when spanCount is 1. The spacing is converted from dp on each call.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylarix.androidframe.common.display.DisplayUtils;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private int spacing;

	private int spanCount;

	public GridSpacingDecoration(int spacing, int spanCount) {
		this.spacing = spacing;
		this.spanCount = spanCount;

	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// With two columns this avoids doubled inner gaps: for spacing 8, position 0 gets 8dp left
		// and right and position 1 gets 0 left and 8 right, so a row reads 8, item, 8, item, 8.
		if (parent.getChildAdapterPosition(view) % 2 == 0 || spanCount == 1) {
			outRect.left = DisplayUtils.dpToPx(view.getContext(), spacing);
		} else {
			outRect.left = 0;
		}

		outRect.top = DisplayUtils.dpToPx(view.getContext(), spacing);
		outRect.right = DisplayUtils.dpToPx(view.getContext(), spacing);
	}
}
