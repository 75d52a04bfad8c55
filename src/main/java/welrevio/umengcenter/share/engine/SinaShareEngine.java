/*
 * Shares to Sina Weibo via UMShareAction after checking that the app is installed, and tags the
 * target URL with platformId=5. Without the app, a toast appears and the callback is not called; a
 * non-Activity context throws.
 */
package welrevio.umengcenter.share.engine;

import android.app.Activity;
import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * 新浪微博分享
 */
public class SinaShareEngine implements ShareEngine {

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (context instanceof Activity) {
            if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.SINA)) {
                ToastUtil.show(context, "未安装微博");
            } else {
                Activity activity = (Activity) context;
                String url = shareParams.getTargetUrl();
                // An empty URL is left untagged, and shareViaUM then shares the image alone.
                if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        shareParams.setTargetUrl(url + "&platformId=5");
                    } else {
                        shareParams.setTargetUrl(url + "?platformId=5");
                    }
                }
                // For SINA, shareViaUM uses the title as the web description when the content is
                // empty.
                UMShareAction.shareViaUM(activity, shareParams, SHARE_MEDIA.SINA, callback);
            }
        } else {
            throw new IllegalArgumentException("SinaShareEngine中context必须是activity");
        }
    }

}
