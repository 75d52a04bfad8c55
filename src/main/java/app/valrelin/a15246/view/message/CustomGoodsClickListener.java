/*
 * Butter Knife debounced click listener that forwards each accepted click on CustomGoodsActivity's
 * views to the activity's onClick. The binder reference is stored alongside it.
 */
package app.valrelin.a15246.view.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomGoodsClickListener extends DebouncingOnClickListener {
    final CustomGoodsActivity$$ViewBinder binder;
    final CustomGoodsActivity activity;

    CustomGoodsClickListener(CustomGoodsActivity$$ViewBinder binder, CustomGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
