/*
 * Passes a debounced click to DataAnalyzeActivity.onViewClicked along with the clicked View.
 * DebouncingOnClickListener first drops rapid repeat taps, so the handler runs once per burst.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataAnalyzeSecondClickListener extends DebouncingOnClickListener {
    final DataAnalyzeActivity$$ViewBinder binder;
    final DataAnalyzeActivity activity;

    DataAnalyzeSecondClickListener(DataAnalyzeActivity$$ViewBinder binder, DataAnalyzeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
