/*
 * Extends the library's draggable adapter with drag, swipe and per-row locking, and picks item
 * layouts from a sparse map keyed by view type. enableDrag or enableDragWithFlag builds a
 * DragSwipeCallback, wraps it in an ItemTouchHelper attached to the RecyclerView and registers the
 * drag listener. enableSwipe and setItemTag then configure that same callback, so they must be
 * called after drag is enabled. Items that are not MultiItemEntity share one view type, whose
 * layout comes from the constructor or setDefaultLayoutRes. remove also deletes an expanded item's
 * visible children and detaches the item from its parent's sub-item list.
 */
package app.valrelin.a15246.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.IntRange;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.chad.library.adapter.base.listener.OnItemSwipeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 增加拖拽和滑动功能
 */
public abstract class DragSwipeAdapter<T, H extends BaseViewHolder> extends BaseItemDraggableAdapter<T, H> {

    /**
     * View type given to every item that is not a MultiItemEntity; setDefaultLayoutRes registers
     * the default layout under this key.
     */
    private static final int UNKNOWN_ITEM_TYPE = -255;
    /**
     * Value getLayoutResForType returns when no layout is registered for a view type.
     */
    public static final int DEFAULT_VIEW_TYPE = -404;

    private ItemTouchHelper itemTouchHelper;
    private OnItemDragListener dragListener;
    private OnItemSwipeListener swipeListener;
    private DragSwipeCallback dragSwipeCallback;
    private SparseIntArray layoutResByType;

    public DragSwipeAdapter() {
        super(new ArrayList<>());
    }

    public DragSwipeAdapter(@LayoutRes int layoutResId) {
        super(new ArrayList<>());
        this.setDefaultLayoutRes(layoutResId);
    }

    public void enableDrag(RecyclerView recyclerView, OnItemDragListener dragListener) {
        setupDrag(recyclerView, false);
        attachDragListener(dragListener);
    }

    /**
     * Same setup as enableDrag, except that moveBlocked set to true makes the callback refuse
     * moves, so a drag does not reorder the data.
     */
    public void enableDragWithFlag(RecyclerView recyclerView, boolean moveBlocked, OnItemDragListener dragListener) {
        setupDrag(recyclerView, moveBlocked);
        attachDragListener(dragListener);
    }

    /**
     * Each call builds a new callback and ItemTouchHelper, so tag info set earlier through
     * setItemTag is lost and must be set again afterwards.
     */
    private void setupDrag(RecyclerView recyclerView, boolean moveBlocked) {
        dragSwipeCallback = new DragSwipeCallback(this);
        //拖拽状态下，禁止拖拽改变项目位置
        dragSwipeCallback.setMoveBlocked(moveBlocked);
        itemTouchHelper = new ItemTouchHelper(dragSwipeCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    private void attachDragListener(OnItemDragListener dragListener) {
        this.dragListener = dragListener;
        // enableDragItem needs the helper that setupDrag creates, which is why both public drag
        // entry points run setupDrag first.
        enableDragItem(itemTouchHelper);
        setOnItemDragListener(this.dragListener);
    }

    /**
     * 项目标记
     *
     * @param tagViewId 标记控件的id，同时作为读取该控件tag的key
     * @param itemTag   项目标记，标记控件的tag与之相同时禁用该项目的拖拽和滑动功能
     */
    public void setItemTag(@IdRes int tagViewId, String itemTag) {
        // Before drag is enabled there is no callback yet, so the tag info is silently dropped.
        if (dragSwipeCallback != null) {
            dragSwipeCallback.setTagInfo(tagViewId, itemTag);
        }
    }

    public void enableSwipe(OnItemSwipeListener swipeListener, int swipeMoveFlags) {
        this.swipeListener = swipeListener;
        enableSwipeItem();
        setOnItemSwipeListener(this.swipeListener);
        // dragSwipeCallback exists only after enableDrag or enableDragWithFlag has run, so swipe
        // has to be enabled after drag.
        dragSwipeCallback.setSwipeMoveFlags(swipeMoveFlags);
    }

    private void createDragListener() {
        this.dragListener = new DragListener(this);
    }

    private void createSwipeListener() {
        this.swipeListener = new SwipeListener(this);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Example: a MultiItemEntity whose item type is 2 yields view type 2; a plain bean yields
        // UNKNOWN_ITEM_TYPE and so gets the default layout.
        T item = mData.get(position);
        if (item instanceof MultiItemEntity) {
            return ((MultiItemEntity) item).getItemType();
        }
        return UNKNOWN_ITEM_TYPE;
    }

    protected void setDefaultLayoutRes(@LayoutRes int layoutResId) {
        this.setLayoutResForType(UNKNOWN_ITEM_TYPE, layoutResId);
    }

    @Override
    protected H onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The layout is looked up by view type, so every type in use, UNKNOWN_ITEM_TYPE included,
        // needs a layout registered through setLayoutResForType first.
        return this.createBaseViewHolder(parent, this.getLayoutResForType(viewType));
    }

    private int getLayoutResForType(int itemType) {
        return layoutResByType.get(itemType, DEFAULT_VIEW_TYPE);
    }

    protected void setLayoutResForType(int itemType, @LayoutRes int layoutResId) {
        // The map is created on the first registration; registering the same type again replaces
        // its earlier layout.
        if (layoutResByType == null) {
            layoutResByType = new SparseIntArray();
        }
        layoutResByType.put(itemType, layoutResId);
    }

    @Override
    public void remove(@IntRange(from = 0) int position) {
        // Null data or an out-of-range position is ignored without error.
        if (mData != null && position >= 0 && position < mData.size()) {
            T item = mData.get(position);
            if(item instanceof IExpandable) {
                // Children are removed first while they still sit directly below position.
                // Example: an expanded parent at 2 with three children at 3, 4 and 5 calls
                // remove(3) three times, and each time the next child has shifted up into 3.
                removeExpandedChildren((IExpandable) item, position);
            }
            // Keeps the parent's sub-item list consistent with mData before the row itself is
            // removed.
            removeFromParent(item);
            super.remove(position);
        }
    }

    protected void removeExpandedChildren(IExpandable expandable, int position) {
        if(expandable.isExpanded()) {
            List subItems = expandable.getSubItems();
            if(subItems != null && subItems.size() != 0) {
                // len is read once because each recursive remove also shrinks subItems through
                // removeFromParent; a child that is itself expanded drops its own children in the
                // same way.
                for(int i = 0, len = subItems.size(); i < len; ++i) {
                    remove(position + 1);
                }
            }
        }
    }

    protected void removeFromParent(T item) {
        int parentPosition = getParentPosition(item);
        // Only a non-negative parent position means a parent was found whose sub-items hold this
        // item.
        if(parentPosition >= 0) {
            IExpandable expandable = (IExpandable) mData.get(parentPosition);
            expandable.getSubItems().remove(item);
        }
    }

    public void swapItems(int fromPosition, int toPosition) {
        int size = getData().size();
        // Both indices are data indices that exclude header rows; a pair with either index out of
        // range is ignored.
        if (fromPosition >= 0 && fromPosition < size && toPosition >= 0 && toPosition < size) {
            Collections.swap(getData(), fromPosition, toPosition);
            // Adapter positions count header rows, so the header count is added: with one header,
            // swapping data 0 and 2 notifies a move from 1 to 3.
            notifyItemMoved(getHeaderLayoutCount() + fromPosition, getHeaderLayoutCount() + toPosition);
        }
    }

}
