/*
 * Debounced click listener from LoginVerifyCodeActivity's binder. It passes the clicked View
 * straight to onViewClicked, which receives the very view that was tapped.
 */
package app.valrelin.a15246.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VerifyCodeClickListener2 extends DebouncingOnClickListener {
  final LoginVerifyCodeActivity$$ViewBinder binder;

  final LoginVerifyCodeActivity activity;

  VerifyCodeClickListener2(LoginVerifyCodeActivity$$ViewBinder binder,
      LoginVerifyCodeActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
