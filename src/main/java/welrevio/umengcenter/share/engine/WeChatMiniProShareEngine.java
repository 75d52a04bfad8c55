/*
 * Shares to WeChat via UMShareAction after checking that WeChat is installed, and tags the target
 * URL with platformId=3. A missing app shows a toast, and a non-Activity context throws.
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
 * 微信小程序分享
 */
public class WeChatMiniProShareEngine implements ShareEngine {

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (context instanceof Activity) {
            if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                ToastUtil.show(context, "未安装微信");
            } else {
                Activity activity = (Activity) context;
                String url = shareParams.getTargetUrl();
                if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        shareParams.setTargetUrl(url + "&platformId=3");
                    } else {
                        shareParams.setTargetUrl(url + "?platformId=3");
                    }
                }
                // The share becomes a mini program only when getMedia() has both a path and a user
                // name; otherwise shareViaUM sends a web link. In both cases the tagged URL is
                // what gets passed on, to UMMin or UMWeb.
                UMShareAction.shareViaUM(activity, shareParams, SHARE_MEDIA.WEIXIN, callback);
            }
        } else {
            throw new IllegalArgumentException("WeChatMiniProShareEngine中context必须是activity");
        }
    }

}
