/*
 * ButterKnife click handler that forwards a bound view's click to DynamicDetailActivity.onClick,
 * where the view id decides the action.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DynamicDetailClickListener4 extends DebouncingOnClickListener {
    final DynamicDetailActivity$$ViewBinder binder;

    final DynamicDetailActivity activity;

    DynamicDetailClickListener4(DynamicDetailActivity$$ViewBinder binder, DynamicDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener ignores further clicks until its re-enable task posted to the view
     * has run, so a quick double tap calls onClick once.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
