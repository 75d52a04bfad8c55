/*
 * Forwards a debounced click to WeidianAnalysisActivity.onViewClicked with the clicked View.
 * DebouncingOnClickListener discards rapid repeat taps before doClick runs.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WeidianAnalysisClickListener extends DebouncingOnClickListener {
    final WeidianAnalysisActivity$$ViewBinder binder;
    final WeidianAnalysisActivity activity;

    WeidianAnalysisClickListener(WeidianAnalysisActivity$$ViewBinder binder, WeidianAnalysisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
