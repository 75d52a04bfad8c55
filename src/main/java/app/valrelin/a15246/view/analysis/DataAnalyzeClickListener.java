/*
 * Forwards a click to DataAnalyzeActivity.onViewClicked with the same View, after
 * DebouncingOnClickListener has filtered out rapid repeat taps. The activity then decides what the
 * click means.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataAnalyzeClickListener extends DebouncingOnClickListener {
    final DataAnalyzeActivity$$ViewBinder binder;
    final DataAnalyzeActivity activity;

    DataAnalyzeClickListener(DataAnalyzeActivity$$ViewBinder binder, DataAnalyzeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
