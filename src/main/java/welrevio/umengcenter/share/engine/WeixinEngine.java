package welrevio.umengcenter.share.engine;

import android.app.Activity;
import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * 微信好友分享（有小程序参数时分享小程序卡片）
 */
public class WeixinEngine implements ShareEngine {
    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (context instanceof Activity) {
            if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                ToastUtil.show(context, "未安装微信");
            } else {
                String url = shareParams.getTargetUrl();
                if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        shareParams.setTargetUrl(url + "&platformId=1");
                    } else {
                        shareParams.setTargetUrl(url + "?platformId=1");
                    }
                }
                UMShareAction.shareViaUM((Activity) context, shareParams, SHARE_MEDIA.WEIXIN, callback);
            }
        } else {
            throw new IllegalArgumentException("WeixinEngine中context必须是activity");
        }
    }
}
