/*
 * Shares to QZone through UMShareAction after checking that the QQ app is installed, and tags the
 * target URL with platformId=2 first. A missing app shows a toast, and a non-Activity context
 * throws.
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
 * QZone分享
 */
public class QZoneShareEngine implements ShareEngine {

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (context instanceof Activity) {
            if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)) {
                ToastUtil.show(context, "未安装QQ");
            } else {
                Activity activity = (Activity) context;
                String url = shareParams.getTargetUrl();
                // The URL is changed on the passed ShareContent itself. Sharing the same object
                // again therefore appends a second tag, as in "/p?platformId=2&platformId=2".
                if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(url)) {
                    if (url.contains("?")) {
                        shareParams.setTargetUrl(url + "&platformId=2");
                    } else {
                        shareParams.setTargetUrl(url + "?platformId=2");
                    }
                }
                UMShareAction.shareViaUM(activity, shareParams, SHARE_MEDIA.QZONE, callback);
            }
        } else {
            throw new IllegalArgumentException("QZoneShareEngine中context必须是activity");
        }
    }

}
