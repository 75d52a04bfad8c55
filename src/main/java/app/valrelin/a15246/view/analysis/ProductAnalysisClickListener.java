/*
 * Hands a debounced click to ProductAnalysisActivity.onViewClicked with the clicked View.
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductAnalysisClickListener extends DebouncingOnClickListener {
    final ProductAnalysisActivity$$ViewBinder binder;
    final ProductAnalysisActivity activity;

    ProductAnalysisClickListener(ProductAnalysisActivity$$ViewBinder binder, ProductAnalysisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
