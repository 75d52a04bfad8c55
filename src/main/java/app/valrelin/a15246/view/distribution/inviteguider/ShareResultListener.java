/*
 * Passes the share helper's result callback on to InviteGuiderActivity.onShareResult together with
 * the content that was shared, so that a poster result can reuse it; the platform argument is not
 * passed on.
 */
package app.valrelin.a15246.view.distribution.inviteguider;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

class ShareResultListener implements ShareCallback {
    final InviteGuiderActivity activity;
    final ShareContent shareContent;

    ShareResultListener(InviteGuiderActivity activity, ShareContent shareContent) {
        this.activity = activity;
        this.shareContent = shareContent;
    }

    @Override
    public void onShareResult(int shareResult, Platform platform) {
        activity.onShareResult(shareResult, shareContent);
    }
}
