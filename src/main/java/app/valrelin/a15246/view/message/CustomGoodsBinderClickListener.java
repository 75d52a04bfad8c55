/*
 * Forwards clicks on CustomGoodsActivity's views to its onClick(View), which tells them apart by
 * the view passed; the debouncing base class calls doClick for only the first of rapidly repeated
 * clicks.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomGoodsBinderClickListener extends DebouncingOnClickListener {
    private final CustomGoodsActivity$$ViewBinder binder;
    private final CustomGoodsActivity activity;

    CustomGoodsBinderClickListener(CustomGoodsActivity$$ViewBinder binder, CustomGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
