/*
 * Shares through the Umeng QQ channel from an Activity. When QQ is not installed, a toast is shown
 * and the callback is not called; otherwise the content goes to UMShareAction.shareViaUM
 * unchanged, without a platformId tag. A non-Activity context throws IllegalArgumentException.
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
 * QQ分享
 */
public class QQShareEngine implements ShareEngine {

    private static final String TAG = "QQShareEngine";

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        if (context instanceof Activity) {
            if (!UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.QQ)) {
                ToastUtil.show(context, "未安装QQ");
            } else {
                UMShareAction.shareViaUM((Activity) context, shareParams, SHARE_MEDIA.QQ, callback);
            }
        } else {
            throw new IllegalArgumentException("QQShareEngine中context必须是activity");
        }
    }

}
