/*
 * Closes the picker's preview popup when the view this listener is set on is tapped.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;

class PicActivityDismissListener implements View.OnClickListener {
    final PicActivity activity;

    PicActivityDismissListener(PicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.previewPopup.dismiss();
    }
}
