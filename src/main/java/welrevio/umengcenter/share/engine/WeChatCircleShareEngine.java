/*
 * Shares to WeChat Moments via UMShareAction after checking that WeChat is installed, and tags the
 * target URL with platformId=4. A missing app shows a toast, and a non-Activity context throws.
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
 * 微信朋友圈分享
 */
public class WeChatCircleShareEngine implements ShareEngine {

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
                        shareParams.setTargetUrl(url + "&platformId=4");
                    } else {
                        shareParams.setTargetUrl(url + "?platformId=4");
                    }
                }
                // When isShowLoading() is set, title and content swap on the ShareContent itself.
                // Title "A" with content "B" becomes title "B" with content "A", so shareViaUM
                // shows the content as the link title.
                if (shareParams.isShowLoading()) {
                    String title = shareParams.getTitle();
                    shareParams.setTitle(shareParams.getContent());
                    shareParams.setContent(title);
                }
                // WEIXIN_CIRCLE never takes the mini program branch in shareViaUM.
                UMShareAction.shareViaUM(activity, shareParams, SHARE_MEDIA.WEIXIN_CIRCLE, callback);
            }
        } else {
            throw new IllegalArgumentException("WeChatCircleShareEngine中context必须是activity");
        }
    }

}
