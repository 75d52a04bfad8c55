/*
 * Dismisses the share sheet's underlying Android Dialog when the cancel button it is attached to
 * is clicked.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    CancelClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dialog.dismiss();
    }
}
