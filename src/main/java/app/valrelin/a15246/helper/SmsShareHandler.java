/*
 * Sends a share link by SMS after shortening it. share builds the message text, appends a
 * platformId parameter to the target URL and resolves a short URL. An RxAppCompatActivity context
 * uses ShortUrlModel; any other context uses GuiderApi. Both paths call sendSms, which opens an
 * SMS composer with the text followed by the URL.
 */
package app.valrelin.a15246.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.valrelin.a15246.api.GuiderApi;
import app.valrelin.a15246.model.shorturl.ShortUrlModel;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;
import welrevio.umengcenter.share.engine.SmsShareEngine;

/**
 * 短信分享
 */
public class SmsShareHandler extends SmsShareEngine {

    @Override
    public void share(Context context, ShareContent shareContent, ShareCallback listener) {
        String content = "我刚发现一个很棒的东东，你可以看看。链接地址:";
        String url = shareContent.getTargetUrl();
        // A non-empty title replaces the default text rather than being added to it.
        if(!StringUtils.isEmpty(shareContent.getTitle())) {
            content = shareContent.getTitle();
        }
        if(!StringUtils.isEmpty(url)) {
            // Same separator rule as for copied links, but with platformId 8: "a" becomes
            // "a?platformId=8", and "a?b=1" becomes "a?b=1&platformId=8".
            String shortenUrl = url.contains("?") ? url + "&platformId=8" : url + "?platformId=8";
            resolveAndShare(context, content, shortenUrl, listener);
        } else {
            ToastUtil.show(context, "分享的url为空");
        }
    }

    private void resolveAndShare(Context context, String content, String url, ShareCallback listener) {
        // Only RxAppCompatActivity contexts take the Observable path; any other context uses the
        // callback API with showLoading set to true.
        if(context instanceof com.trello.rxlifecycle.components.support.RxAppCompatActivity) {
            ShortUrlModel.getInstance().shortenUrl(context, url)
                    .subscribe(new SmsShareAction(this, context, content, listener), new SmsShareErrorAction(this, context));
        } else {
            GuiderApi.getInstance().getGuiderShortUrl(url, new SmsShortUrlCallback(this, context, true, context, content, listener));
        }
    }

    final void sendSms(Context context, String content, String url, ShareCallback listener) {
        Uri smsToUri = Uri.parse("smsto:");
        Intent intent = new Intent(Intent.ACTION_VIEW, smsToUri);
        // The listener is told the share happened before the composer activity is started.
        if(listener != null) {
            listener.onShareResult(5, Platform.SMS);
        }
        // Text and URL are joined with no separator, so a title runs straight into the link.
        intent.putExtra("sms_body", content + url);
        intent.setType("vnd.android-dir/mms-sms");
        context.startActivity(intent);
    }

}
