/*
 * Adapts Umeng share events to ShareCallback. Success, error and cancel report codes 0, 1 and 2,
 * with the platform mapped by UMShareAction.toPlatform, which gives null for unmapped platforms.
 * Errors are logged even without a callback, and start events are ignored.
 */
package welrevio.umengcenter.share.engine;

import com.sylarix.module.common.LogUtil;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import welrevio.umengcenter.share.ShareCallback;

final class ShareListenerAdapter implements UMShareListener {

    final ShareCallback callback;

    ShareListenerAdapter(ShareCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    @Override
    public void onResult(SHARE_MEDIA medie) {
        if (callback != null) {
            callback.onShareResult(0, UMShareAction.toPlatform(medie));
        }
    }

    @Override
    public void onError(SHARE_MEDIA medie, Throwable throwable) {
        // Logged under UMShareAction's name, since that class creates this adapter.
        LogUtil.exception(UMShareAction.class.getSimpleName(), throwable);
        if (callback != null) {
            callback.onShareResult(1, UMShareAction.toPlatform(medie));
        }
    }

    @Override
    public void onCancel(SHARE_MEDIA medie) {
        if (callback != null) {
            callback.onShareResult(2, UMShareAction.toPlatform(medie));
        }
    }
}
