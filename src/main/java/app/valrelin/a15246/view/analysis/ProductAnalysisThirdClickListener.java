/*
 * Delivers a debounced click to ProductAnalysisActivity.onViewClicked with the clicked View.
 * DebouncingOnClickListener filters out rapid repeat taps, so the handler runs only once per
 * burst.
 */
package app.valrelin.a15246.view.analysis;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductAnalysisThirdClickListener extends DebouncingOnClickListener {
    final ProductAnalysisActivity$$ViewBinder binder;
    final ProductAnalysisActivity activity;

    ProductAnalysisThirdClickListener(ProductAnalysisActivity$$ViewBinder binder, ProductAnalysisActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
