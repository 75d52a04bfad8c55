/*
 * Forwards a click on the bound view to ServiceWxDialog.clickBiz, after ButterKnife's
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BizButtonClickListenerAlt extends DebouncingOnClickListener {
    final ServiceWxDialog$$ViewBinder binder;
    final ServiceWxDialog dialog;

    BizButtonClickListenerAlt(ServiceWxDialog$$ViewBinder viewBinder, ServiceWxDialog target) {
        this.binder = viewBinder;
        this.dialog = target;
    }

    @Override
    public void doClick(View v) {
        dialog.clickBiz(v);
    }
}
