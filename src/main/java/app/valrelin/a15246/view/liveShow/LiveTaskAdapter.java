/*
 * Multi-type adapter for live tasks. Each item's type selects one of two row layouts, and the bean
 * is handed to the custom item view inside that row, which renders it.
 */
package app.valrelin.a15246.view.liveShow;

import android.content.Context;

import app.valrelin.a15246.R;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class LiveTaskAdapter extends BaseMultiItemQuickAdapter<LiveTaskBean, BaseViewHolder> {

    private Context context;

    public LiveTaskAdapter(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Type 1 rows hold a confirm item view and type 2 rows a launch item view;
        // BaseMultiItemQuickAdapter reads each LiveTaskBean's own item type to choose between
        // them.
        addItemType(1, R.layout.item_live_task_view);
        addItemType(2, R.layout.item_live_task_lauch_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTaskBean item) {
        bindLiveTaskItem(helper, item);
    }

    protected void bindLiveTaskItem(BaseViewHolder helper, LiveTaskBean item) {
        // Switches on the holder's view type, which matches the registered layout, so the view
        // looked up by id exists in that row; any other type is left unbound.
        switch (helper.getItemViewType()) {
            case 1:
                LiveTaskConfirmItemView confirmItemView = helper.getView(R.id.live_task_confirm_view);
                confirmItemView.setData(item);
                break;
            case 2:
                LiveTaskLauchItemView launchItemView = helper.getView(R.id.live_task_lauch_view);
                launchItemView.setData(item);
                break;
        }
    }

}
