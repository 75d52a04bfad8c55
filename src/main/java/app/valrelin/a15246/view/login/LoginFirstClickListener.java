/*
 * Debounced click listener built by LoginActivity's view binder. It forwards the clicked view to
 * the activity's onViewClicked, so one handler method can serve several views.
 */
package app.valrelin.a15246.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginFirstClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginFirstClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
