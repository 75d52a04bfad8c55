/*
 * Debounced click handler created by GuideActivity's view binder. Each click that passes
 * DebouncingOnClickListener's repeat filter calls the activity's no-argument onViewClicked.
 */
package app.valrelin.a15246.view.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuideViewClickListener extends DebouncingOnClickListener {
    final GuideActivity$$ViewBinder binder;
    final GuideActivity activity;

    GuideViewClickListener(GuideActivity$$ViewBinder binder, GuideActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked();
    }
}
