/*
 * Forwards a tap on the share dialog's title to its ActionListener, and does nothing when no
 * listener has been set.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    TitleClickListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.dialog.listener != null) {
            this.dialog.listener.onAction();
        }

    }
}
