/*
 * Debounced click listener for a titled news row's click layout. Its base class filters rapid
 * repeat clicks, then calls doClick, which passes the tap to the row's view holder.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 带标题资讯条目的防抖点击监听
 */

class TitleViewClickListener extends DebouncingOnClickListener {

    final StoreNewsWithTitleHolder$StoreAdapter$MViewHolder$$ViewBinder binder;
    /**
     * The row whose onViewClicked reads the stored position and reports it to its listener.
     */
    final StoreNewsWithTitleHolder.StoreAdapter.MViewHolder holder;

    TitleViewClickListener(StoreNewsWithTitleHolder$StoreAdapter$MViewHolder$$ViewBinder binder, StoreNewsWithTitleHolder.StoreAdapter.MViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Called by the base class only for clicks that pass its debounce.
        holder.onViewClicked();
    }
}
