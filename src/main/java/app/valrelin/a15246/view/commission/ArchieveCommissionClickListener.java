/*
 * Forwards each click that gets past the ButterKnife debouncing base class to
 * ArchieveCommissionDetailActivity.onViewClicked. It passes the clicked view along, so that one
 * handler can branch on which view fired.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArchieveCommissionClickListener extends DebouncingOnClickListener {
    final ArchieveCommissionDetailActivity$$ViewBinder binder;
    final ArchieveCommissionDetailActivity target;

    ArchieveCommissionClickListener(ArchieveCommissionDetailActivity$$ViewBinder archieveCommissionDetailActivity$$ViewBinder, ArchieveCommissionDetailActivity archieveCommissionDetailActivity) {
        this.binder = archieveCommissionDetailActivity$$ViewBinder;
        this.target = archieveCommissionDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
