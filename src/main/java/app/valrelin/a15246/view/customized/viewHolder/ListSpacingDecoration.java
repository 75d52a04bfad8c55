/*
 * Pads each horizontal list item on the left, right and bottom by the given dp spacing, giving the
 * first item double the left padding.
 */
package app.valrelin.a15246.view.customized.viewHolder;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.sylarix.androidframe.common.display.DisplayUtils;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

	private int spacing;

	public ListSpacingDecoration(int spacing) {
		this.spacing = spacing;

	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		// Doubling the first item's inset makes it match the gap between neighbours. For spacing
		// 5, item 0 starts 10dp in, and each later gap is 5dp right plus 5dp left, also 10dp.
		if (parent.getChildAdapterPosition(view) == 0) {
			outRect.left = DisplayUtils.dpToPx(view.getContext(), spacing * 2);
		} else {
			outRect.left = DisplayUtils.dpToPx(view.getContext(), spacing);
		}
		outRect.bottom = DisplayUtils.dpToPx(view.getContext(), spacing);

		outRect.right = DisplayUtils.dpToPx(view.getContext(), spacing);
		outRect.bottom = DisplayUtils.dpToPx(view.getContext(), spacing);
	}
}
