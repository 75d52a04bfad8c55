/*
 * Implements the library's drag listener with empty bodies for drag start, move and end, so
 * installing it reacts to no drag event. It only keeps the adapter reference it was given.
 */
package app.valrelin.a15246.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemDragListener;

class DragListener implements OnItemDragListener {

	final DragSwipeAdapter adapter;

	DragListener(DragSwipeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
	}

	@Override
	public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {}

	@Override
	public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
	}

}
