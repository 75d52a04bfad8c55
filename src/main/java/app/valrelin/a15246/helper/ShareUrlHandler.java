/*
 * Copies a shortened share link to the clipboard. share tags the target URL with a platformId
 * parameter and requests a short URL. For an RxAppCompatActivity context it uses ShortUrlModel's
 * Observable with ShareUrlAction and ShareErrorAction; for any other context it uses GuiderApi
 * with ShortUrlCallback. Both paths end in copyLink.
 */
package app.valrelin.a15246.helper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.shorturl.ShortUrlModel;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.CopyShareEngine;

/**
 * 复制链接
 */
public class ShareUrlHandler extends CopyShareEngine {

    @Override
    public void share(Context context, ShareContent shareContent, ShareCallback listener) {
        String shareUrl = shareContent.getTargetUrl();
        if(!StringUtils.isEmpty(shareUrl)) {
            // The separator depends on whether a query already exists: "a?b=1" becomes
            // "a?b=1&platformId=7", and "a" becomes "a?platformId=7".
            String shortenUrl = shareUrl.contains("?") ? shareUrl + "&platformId=7" : shareUrl + "?platformId=7";
            shortenAndCopy(context, shortenUrl, listener);
        } else {
            ToastUtil.show(context, "分享的url为空");
        }
    }

    private void shortenAndCopy(Context context, final String shareUrl, final ShareCallback listener) {
        // Only RxAppCompatActivity contexts take the Observable path; any other context uses the
        // callback API, created here with showLoading set to true.
        if(context instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
            ShortUrlModel.getInstance().shortenUrl(context, shareUrl)
                    .subscribe(new ShareUrlAction(this, context, listener), new ShareErrorAction(this, context));
        } else {
            GuiderApi.getInstance().getGuiderShortUrl(shareUrl, new ShortUrlCallback(this, context, true, context, listener));
        }
    }

    final void copyLink(Context context, String content, ShareCallback listener) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", content);
        clipboard.setPrimaryClip(clip);
        // Without a listener the user gets a toast; with a listener, the listener receives the
        // result and no toast is shown.
        if(listener == null) {
            ToastUtil.show(context, "链接已复制");
        } else {
            listener.onShareResult(3, Platform.COPY_URL);
        }
    }

}
