/*
 * Opens the SMS app with a prefilled body: the title, or a fixed default text when the title is
 * empty, followed by the target URL and a platformId=8 tag. The ShareContent itself is not
 * changed.
 */
package welrevio.umengcenter.share.engine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.sylarix.androidframe.common.text.StringUtils;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * 短信分享
 */
public class SmsShareEngine implements ShareEngine {

    @Override
    public void share(Context context, ShareContent shareParams, ShareCallback callback) {
        Uri sms_uri = Uri.parse("smsto:");
        Intent sms_intent = new Intent(Intent.ACTION_VIEW, sms_uri);
        String url = shareParams.getTargetUrl();
        String splatid;
        if (url.contains("?")) {
            splatid = "&platformId=8";
        } else {
            splatid = "?platformId=8";
        }
        String defaultInofs = "我刚发现一个很棒的东东，你可以看看。链接地址:";
        if (!StringUtils.isEmpty(shareParams.getTitle())) {
            defaultInofs = shareParams.getTitle();
        }
        // Result code 5 is reported before the activity starts, so it is sent even if
        // startActivity then throws.
        if (callback != null) {
            callback.onShareResult(5, Platform.SMS);
        }
        sms_intent.putExtra("sms_body", defaultInofs + shareParams.getTargetUrl() + splatid);
        // setType clears the smsto: data given to the constructor, so the intent is matched by
        // this MIME type.
        sms_intent.setType("vnd.android-dir/mms-sms");
        context.startActivity(sms_intent);

    }

}
