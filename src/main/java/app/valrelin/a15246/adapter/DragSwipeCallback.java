/*
 * Adds two controls to the library's drag-and-swipe callback: a flag that keeps drag moves from
 * reordering data, and a tag check that locks single rows. DragSwipeAdapter creates it and sets
 * both through the setters.
 */
package app.valrelin.a15246.adapter;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.sylarix.androidframe.common.text.StringUtils;

public class DragSwipeCallback extends ItemDragAndSwipeCallback {

    private boolean moveBlocked = false;

    @IdRes
    private int tagViewId;
    private String tagValue;

    public DragSwipeCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
    }

    public void setMoveBlocked(boolean moveBlocked) {
        this.moveBlocked = moveBlocked;
    }

    public void setTagInfo(@IdRes int tagViewId, String tagValue) {
        this.tagViewId = tagViewId;
        this.tagValue = tagValue;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // When moveBlocked is true, super.onMove is skipped, so the drag is reported as not handled
        // and the data is not reordered.
        return !this.moveBlocked && super.onMove(recyclerView, source, target);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The tag check runs only once setTagInfo has supplied a non-zero view id and a non-empty
        // value.
        if(tagViewId != 0 && !StringUtils.isEmpty(tagValue)) {
            BaseViewHolder holder = (BaseViewHolder) viewHolder;
            View tagView = holder.itemView.findViewById(tagViewId);
            if(tagView != null) {
                // The tag is read with the view id as its key and must be a String or null,
                // otherwise the cast throws.
                String targetTagValue = (String) tagView.getTag(tagViewId);
                if(tagValue.equals(targetTagValue)) {
                    // Zero flags for both drag and swipe lock this row against both gestures.
                    return makeMovementFlags(0, 0);
                }
            }
        }
        return super.getMovementFlags(recyclerView, viewHolder);
    }
}
