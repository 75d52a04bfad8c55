/*
 * Debounced click listener for a small-picture news row. Its base class filters rapid repeat
 * clicks, then calls doClick, which hands the tap to the row's view holder.
 */
package app.valrelin.a15246.view.customized.viewHolder.storeNews;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * 小图资讯条目的防抖点击监听
 */

class SmallPicViewClickListener extends DebouncingOnClickListener {

    final StoreNewsWithSmallPicHolder$StoreAdapter$MViewHolder$$ViewBinder binder;
    /**
     * The view holder whose onViewClicked reads the stored row position and reports it.
     */
    final StoreNewsWithSmallPicHolder.StoreAdapter.MViewHolder holder;

    SmallPicViewClickListener(StoreNewsWithSmallPicHolder$StoreAdapter$MViewHolder$$ViewBinder binder, StoreNewsWithSmallPicHolder.StoreAdapter.MViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void doClick(View v) {
        // Called by the base class only for clicks it lets through.
        holder.onViewClicked();
    }
}
