/*
 * Watches the goods-select search field and calls the refresh layout's autoRefresh when the field
 * is cleared, so GoodsSelectActivity loads its list again without a keyword.
 */
package app.valrelin.a15246.view.microshop.goodsmodule;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Search field watcher: clearing the keyword reloads the unfiltered list. A keyword is searched
 * from the keyboard's search action (GoodsSelectEditorActionListener).
 */
class RefreshListener2 implements TextWatcher {
    final GoodsSelectActivity activity;

    RefreshListener2(GoodsSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The raw length is checked, so a field of only spaces does not count as cleared; the
        // isRefreshing check keeps a clear made during a running load from starting a second one.
        if (s.length() == 0 && !activity.mRefreshLayout.isRefreshing()) {
            activity.mRefreshLayout.autoRefresh();
        }
    }
}
