/*
 * Passes signature-row clicks to clickBiz through ButterKnife's debouncing listener, which ignores
 * rapid repeats. clickBiz then opens the signature editor, and that editor's result triggers a
 * save.
 */
package app.valrelin.a15246.view.guiderTalking.stationedit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignatureClickListener extends DebouncingOnClickListener {
  final DecorationStationEditActivity$$ViewBinder binder;

  final DecorationStationEditActivity activity;

  SignatureClickListener(DecorationStationEditActivity$$ViewBinder binder,
      DecorationStationEditActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickBiz(view);
  }
}
