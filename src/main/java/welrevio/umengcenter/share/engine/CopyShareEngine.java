/*
 * Copies the share target URL, tagged with platformId=7, to the system clipboard as plain text. It
 * then shows a "copied" toast, or, when a callback is given, reports result code 3 for
 * Platform.COPY_URL instead.
 */
package welrevio.umengcenter.share.engine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

public class CopyShareEngine implements ShareEngine {

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        String url = shareParams.getTargetUrl();
        // An empty URL is copied unchanged. Otherwise "?" or "&" is picked so that "/p" becomes
        // "/p?platformId=7" and "/p?a=1" becomes "/p?a=1&platformId=7".
        if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(url)) {
            if (url.contains("?")) {
                shareParams.setTargetUrl(url + "&platformId=7");
            } else {
                shareParams.setTargetUrl(url + "?platformId=7");
            }
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", shareParams.getTargetUrl());
        clipboardManager.setPrimaryClip(mClipData);
        if (callback == null) {
            ToastUtil.show(context, "链接已复制");
        } else {
            callback.onShareResult(3, Platform.COPY_URL);
        }
    }

}
