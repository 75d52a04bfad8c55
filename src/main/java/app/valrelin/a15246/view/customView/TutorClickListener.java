/*
 * Routes taps on a TutorDialog's views to the dialog's clickBiz.
 */
package app.valrelin.a15246.view.customView;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeat taps call clickBiz once; the tapped view is passed through.
 */
class TutorClickListener extends DebouncingOnClickListener {
    /**
     * The dialog whose clickBiz receives every debounced tap.
     */
    final TutorDialog dialog;

    TutorClickListener(TutorDialog target) {
        this.dialog = target;
    }

    @Override
    public void doClick(View v) {
        dialog.clickBiz(v);
    }
}
