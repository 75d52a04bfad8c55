/*
 * Dismiss handler for PosterDialog: it releases and clears the current poster view and empties
 * infoLayout, so the next showPoster builds a fresh view for its type.
 */
package app.valrelin.a15246.view.poster;

import android.content.DialogInterface;

class PosterDismissListener implements DialogInterface.OnDismissListener {

    final PosterDialog dialog;

    PosterDismissListener(PosterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        if (dialog.poster != null) {
            dialog.poster.release();
            dialog.poster = null;
        }
        dialog.infoLayout.removeAllViews();
    }
}
