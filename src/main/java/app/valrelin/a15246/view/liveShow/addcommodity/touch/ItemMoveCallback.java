/*
 * ItemTouchHelper callback that turns drag gestures into position callbacks on an
 * ItemMoveListener. Dragging is allowed in four directions under a GridLayoutManager and only up
 * and down otherwise. Swipe flags are zero in both cases, even though isItemViewSwipeEnabled
 * returns true. Long-press dragging is disabled, so a drag must be started explicitly on the
 * ItemTouchHelper. When a gesture ends, clearView restores the row's alpha and any stored
 * background, then notifies the optional DragStateListener.
 */
package app.valrelin.a15246.view.liveShow.addcommodity.touch;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public class ItemMoveCallback extends ItemTouchHelper.Callback {

    private ItemMoveListener moveListener;

    private Drawable backgroundDrawable = null;

    /**
     * -1 means no color is stored; clearView applies the color only when it differs from -1.
     */
    private int backgroundColor = -1;

    private DragStateListener dragStateListener;

    @Override
    public boolean isLongPressDragEnabled() {
        // Because long-press dragging is off, drags have to be started by calling startDrag on the
        // ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    public ItemMoveCallback(ItemMoveListener listener) {
        this.moveListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move happened, so the listener must move the
        // item in its own data and notify the adapter.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        moveListener.onItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getAdapterPosition();
        moveListener.onItemSwiped(position);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // During a swipe the base drawing, which translates the row by dX, is skipped, so a swiped
        // row is not drawn moving.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Alpha goes back to fully opaque whatever value it had during the gesture.
        viewHolder.itemView.setAlpha(1.f);
        if (backgroundDrawable != null) {
            viewHolder.itemView.setBackgroundDrawable(backgroundDrawable);
        }
        if (backgroundColor != -1) {
            viewHolder.itemView.setBackgroundColor(backgroundColor);
        }

        // The listener is optional and is set through the chaining setter.
        if (dragStateListener != null) {
            dragStateListener.onItemCleared();
        }
    }

    public interface ItemMoveListener {
        void onItemSwiped(int position);

        void onItemMoved(int from, int to);
    }



    public interface DragStateListener {
        void onItemCleared();
    }

    /**
     * Returns this so the call can be chained onto the constructor.
     */
    public ItemMoveCallback setDragStateListener(DragStateListener dragStateListener) {
        this.dragStateListener = dragStateListener;
        return this;
    }
}
