/*
 * Forwards clicks from views wired up by the fragment's view binder to the fragment's onClick. The
 * ButterKnife debouncing base drops clicks that arrive in quick succession.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPerformanceClickListener extends DebouncingOnClickListener {
  final MyPerformanceFragment$$ViewBinder binder;
  final MyPerformanceFragment fragment;

  MyPerformanceClickListener(MyPerformanceFragment$$ViewBinder binder, MyPerformanceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onClick(v);
  }
}
