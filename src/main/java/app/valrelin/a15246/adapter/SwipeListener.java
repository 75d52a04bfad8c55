/*
 * Implements the library's swipe listener with empty bodies for swipe start, clear, swiped and
 * moving, so installing it reacts to no swipe event. It only keeps the adapter reference it was
 * given.
 */
package app.valrelin.a15246.adapter;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

class SwipeListener implements OnItemSwipeListener {

	final DragSwipeAdapter adapter;

	SwipeListener(DragSwipeAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onItemSwipeStart(RecyclerView.ViewHolder viewHolder, int pos) {
	}

	@Override
	public void clearView(RecyclerView.ViewHolder viewHolder, int pos) {
	}

	@Override
	public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int pos) {}

	@Override
	public void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder viewHolder, float dX, float dY, boolean isCurrentlyActive) {}

}
