/*
 * ButterKnife debouncing listener that forwards a click to VouchersActivity.onClick. The base
 * class filters out rapid repeat clicks before doClick runs. The binder reference is stored but
 * not used here.
 */
package app.valrelin.a15246.view.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VouchersBinderClickListener extends DebouncingOnClickListener {
    final VouchersActivity$$ViewBinder binder;
    final VouchersActivity activity;

    VouchersBinderClickListener(VouchersActivity$$ViewBinder binder, VouchersActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
