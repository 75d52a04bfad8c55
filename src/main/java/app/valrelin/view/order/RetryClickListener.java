/*
 * Retry action for the order list's empty-state views: flags the next load as a first load, then
 * reloads through initData.
 */
package app.valrelin.view.order;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final OrderListFragment fragment;

    RetryClickListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.setFirstLoading(true);
        fragment.initData();
    }
}
