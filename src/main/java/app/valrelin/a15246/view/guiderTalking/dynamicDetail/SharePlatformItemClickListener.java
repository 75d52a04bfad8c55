/*
 * Shares the just-published dynamic to the platform tapped in the success screen's grid.
 */
package app.valrelin.a15246.view.guiderTalking.dynamicDetail;

import android.view.View;
import android.widget.AdapterView;

import app.valrelin.a15246.config.SharePlatformProvider;
import app.valrelin.a15246.core.AppPrefs;

import com.sylarix.androidframe.common.text.StringUtils;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCenter;

class SharePlatformItemClickListener implements AdapterView.OnItemClickListener {
    final SubmitSuccessActivity activity;

    SharePlatformItemClickListener(SubmitSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Nothing happens until the activity has set shareContent.
        if (activity.shareContent == null) {
            return;
        }
        // A missing image description falls back to the app logo.
        if (StringUtils.isEmpty(activity.shareContent.getImageDesc())) {
            activity.shareContent.setImageDesc(AppPrefs.getAppLogo());
        }
        // position indexes the array directly, so the grid must list platforms in the same order
        // that getPlatforms(0) returns them. No result callback is passed to the share call.
        Platform[] platforms = SharePlatformProvider.getPlatforms(0);
        ShareCenter.getInstance().shareOnPlatform(activity, platforms[position], activity.shareContent, null);
    }
}
