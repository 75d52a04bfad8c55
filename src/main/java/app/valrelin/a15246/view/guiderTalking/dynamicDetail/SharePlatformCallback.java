/*
 * Share result hook for the dynamic detail page. When the reported platform id is 8, it opens the
 * poster dialog with the share content through showWithPermission; any other id is ignored.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

import app.valrelin.a15246.view.poster.PosterDialog;

class SharePlatformCallback implements ShareCallback {
    final DynamicDetailActivity activity;

    final ShareContent shareInfo;

    SharePlatformCallback(DynamicDetailActivity activity, ShareContent shareInfo) {
        this.activity = activity;
        this.shareInfo = shareInfo;
    }

    @Override
    public void onShareResult(int platformId, Platform platform) {
        if (platformId == 8) {
            new PosterDialog(activity).showWithPermission(shareInfo, PosterDialog.TYPE_DYNAMIC);
            return;
        }
    }
}
