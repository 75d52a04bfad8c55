/*
 * Click listener that dismisses the CommonTitleDialog it was built with; that dialog uses it as
 * its confirm action.
 */
package app.valrelin.a15246.view.liveShow;

import android.view.View;

class DismissOnClickListener implements View.OnClickListener {
    final CommonTitleDialog dialog;

    DismissOnClickListener(CommonTitleDialog dialog) {
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
