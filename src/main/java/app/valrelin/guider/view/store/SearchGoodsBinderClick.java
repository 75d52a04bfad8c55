/*
 * Click handler built on ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks;
 * it passes the clicked view to SearchGoodsActivity.onViewClicked.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsBinderClick extends DebouncingOnClickListener {
    final SearchGoodsActivity$$ViewBinder binder;
    final SearchGoodsActivity activity;
    
    SearchGoodsBinderClick(SearchGoodsActivity$$ViewBinder binder, SearchGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
