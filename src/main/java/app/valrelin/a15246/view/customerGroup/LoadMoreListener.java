/*
 * Asks the activity for more data when the list adapter requests it, passing false where the
 * refresh path passes true.
 */
package app.valrelin.a15246.view.customerGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final CustomerGroupActivity activity;

    LoadMoreListener(CustomerGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        activity.loadData(false);
    }
}
