/*
 * Debounced click handler that passes each accepted click on a CustomGoodsActivity view straight
 * to that activity's onClick(View).
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomGoodsViewClickListener extends DebouncingOnClickListener {
    private final CustomGoodsActivity$$ViewBinder binder;
    private final CustomGoodsActivity activity;

    CustomGoodsViewClickListener(CustomGoodsActivity$$ViewBinder binder, CustomGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
