/*
 * Handles a tap on one share target. It dismisses the sheet first, then asks the ShareDialog's
 * executor to share to that target's platform.
 */
package app.valrelin.a15246.view.homepage.fcyshare.promotiontab;

import android.view.View;

import welrevio.umengcenter.share.executor.ShareExecutor;

class ShareItemClickListener implements View.OnClickListener {
    final ShareDialog dialog;
    final ShareExecutor.Item item;

    ShareItemClickListener(ShareDialog dialog, ShareExecutor.Item item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dialog.dismiss();
        this.dialog.share(this.item.platform);
    }
}
