/*
 * Drop handler for the quick-reply DragSortListView. It moves the reply in the activity's list,
 * redraws, and sends the reorder with a ReplyOrderCallback.
 */
package app.valrelin.sales.view.send;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.javabean.send.FastReplyBean;

import com.mobeta.android.dslv.DragSortListView;

import java.util.List;

/**
 * A quick reply dragged to another row: the list takes the new order at once, and the server is
 * told the moved reply's new index and the reply whose place it took.
 */
class ReplyDropListener implements DragSortListView.DropListener {
    final FastReplyActivity activity;

    ReplyDropListener(FastReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void drop(int from, int to) {
        List<Object> data = activity.getDataList();
        // Dropping on the same row, or any out-of-range index, changes nothing and sends nothing.
        if (from == to || from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return;
        }
        FastReplyBean moved = (FastReplyBean) data.get(from);
        // Read before the move, so target is the reply that sat at to. Example: [A,B,C,D] dragged
        // from 0 to 2 becomes [B,C,A,D], and the server gets A, index 2 and C.
        FastReplyBean target = (FastReplyBean) data.get(to);
        data.add(to, data.remove(from));
        activity.adapter.notifyDataSetChanged();
        GuiderApi.getInstance().reOrderFastReplyMessage(AppPrefs.cachedGuider.getGuiderId(), moved.getRecordId(), to,
                target.getRecordId(), new ReplyOrderCallback(activity, activity));
    }
}
