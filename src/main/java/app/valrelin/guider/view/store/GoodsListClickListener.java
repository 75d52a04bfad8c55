/*
 * Routes clicks on views bound by GoodsListActivity$$ViewBinder to the activity's onClick. The
 * ButterKnife debouncing base class ignores clicks that arrive too soon after the previous one.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsListClickListener extends DebouncingOnClickListener {
    final GoodsListActivity$$ViewBinder binder;
    final GoodsListActivity activity;

    GoodsListClickListener(GoodsListActivity$$ViewBinder binder, GoodsListActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
