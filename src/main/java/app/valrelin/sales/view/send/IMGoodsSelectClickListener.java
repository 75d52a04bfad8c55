/*
 * Butter Knife debounced click listener that forwards a bound view's click to onViewClicked on the
 * goods select activity.
 */
package app.valrelin.sales.view.send;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IMGoodsSelectClickListener extends DebouncingOnClickListener {
    final IMGoodsSelectActivity$$ViewBinder binder;
    final IMGoodsSelectActivity activity;

    IMGoodsSelectClickListener(IMGoodsSelectActivity$$ViewBinder binder, IMGoodsSelectActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so onViewClicked cannot tell which bound view fired.
        activity.onViewClicked();
    }
}
