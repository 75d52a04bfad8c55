/*
 * Forwards a debounced click to the history detail dialog's onViewClicked; the clicked view is not
 * passed on, so the dialog gets no hint of which bound view fired it.
 */
package app.valrelin.guider.view.achievement;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryDetailClickListener extends DebouncingOnClickListener
{
    final HistoryPreformanceDetailDialog$$ViewBinder binder;
    final HistoryPreformanceDetailDialog dialog;

    HistoryDetailClickListener(HistoryPreformanceDetailDialog$$ViewBinder binder, HistoryPreformanceDetailDialog dialog)
    {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }

    public void doClick(View view)
    {
        dialog.onViewClicked();
    }
}
