/*
 * Debounced listener for the clear-input icon that forwards taps to the activity's clickBiz, which
 * acts on the view id.
 */
package app.valrelin.a15246.view.guiderTalking.nicknameedit;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Created by the view binder, which passes itself and the target activity.
 */
class ClearClickListener extends DebouncingOnClickListener {
  final GuiderNickNameEditActivity$$ViewBinder binder;
  final GuiderNickNameEditActivity activity;

  ClearClickListener(final GuiderNickNameEditActivity$$ViewBinder binder, final GuiderNickNameEditActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.clickBiz(view);
  }
}
