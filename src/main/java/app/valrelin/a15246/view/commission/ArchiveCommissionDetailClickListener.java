/*
 * Routes each click that passes the debounce to the archive detail activity's onViewClicked,
 * handing over the tapped view.
 */
package app.valrelin.a15246.view.commission;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ArchiveCommissionDetailClickListener extends DebouncingOnClickListener {
  final ArchieveCommissionDetailActivity$$ViewBinder binder;
  final ArchieveCommissionDetailActivity activity;

  ArchiveCommissionDetailClickListener(ArchieveCommissionDetailActivity$$ViewBinder binder,
      ArchieveCommissionDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
