/*
 * Debounced click handler with the same behavior as SearchGoodsBinderClick: each accepted click
 * passes its view to SearchGoodsActivity.onViewClicked.
 */
package app.valrelin.guider.view.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchGoodsBinderClickAlt extends DebouncingOnClickListener {
    final SearchGoodsActivity$$ViewBinder binder;
    final SearchGoodsActivity activity;
    SearchGoodsBinderClickAlt(SearchGoodsActivity$$ViewBinder binder, SearchGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
