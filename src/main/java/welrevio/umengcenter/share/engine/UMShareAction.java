/*
 * Builds a Umeng ShareAction for one platform. It picks a thumbnail image, wraps it in a WeChat
 * mini program, a web link or the image alone, and attaches a ShareListenerAdapter so the result
 * reaches the ShareCallback. The platform engines call shareViaUM after their own checks, and
 * toPlatform maps Umeng platform values back to Platform values for the adapter.
 */
package welrevio.umengcenter.share.engine;

import android.app.Activity;
import android.graphics.Bitmap;

import com.sylarix.androidframe.common.image.BitmapUtils;
import com.sylarix.module.common.LogUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import welrevio.umengcenter.share.Platform;
import welrevio.umengcenter.share.ShareCallback;
import welrevio.umengcenter.share.ShareContent;

/**
 * 友盟分享
 */
public class UMShareAction {

    private static final String TAG = "UMShareAction";

    static void shareViaUM(Activity context, ShareContent shareParams, SHARE_MEDIA platform, ShareCallback callback) {

        com.umeng.socialize.ShareAction action = new com.umeng.socialize.ShareAction(context);

        UMImage image;
        // getImageDesc() is read as the image source. Empty means use the bitmap or the content
        // type, an http or https prefix means a network image, and anything else is a local file
        // path.
        String destPath = shareParams.getImageDesc();
        if (com.sylarix.androidframe.common.text.StringUtils.isEmpty(destPath)) {
            if (shareParams.getBitmap() != null) {
                image = new UMImage(context, shareParams.getBitmap());//本地图片。
                // The same bitmap also serves as the thumbnail.
                image.setThumb(new UMImage(context, shareParams.getBitmap()));
            } else {
                image = new UMImage(context, shareParams.getContentType());
            }

        } else {
            if (destPath.startsWith("http://") || destPath.startsWith("https://")) {
                image = new UMImage(context, destPath); // 网络图片
            } else {
                Bitmap bmp = null;
                File file = new File(destPath);
                if (file.exists()) {
                    LogUtil.info(TAG, "### 要分享的本地图片" + file.getAbsolutePath());
                    // Either type value above zero selects sizing by those two values; otherwise
                    // the file is decoded against 600 by 600.
                    if (shareParams.getMiniProgramType() > 0 || shareParams.getStyleType() > 0) {
                        bmp = BitmapUtils.decodeFile(file, null, shareParams.getMiniProgramType(), shareParams.getStyleType());
                    } else {
                        bmp = BitmapUtils.decodeFile(file, null, 600, 600);
                    }
                    if (bmp == null) {
                        LogUtil.error(TAG, "### 解析图片失败");
                        // A missing or undecodable file leaves image null, so the web or mini
                        // program media gets a null thumbnail.
                        image = null;
                    } else {
                        image = new UMImage(context, bmp);
                    }
                } else {
                    LogUtil.error(TAG, "### 要分享的本地图片不存在");
                    image = null;
                }
            }
        }

        action.setPlatform(platform);

        MiniProgramParams media = shareParams.getMedia();
        // A mini program is built only for WEIXIN with both a page path and a user name. Every
        // other platform, WEIXIN_CIRCLE included, takes the web branch.
        if (platform.equals(SHARE_MEDIA.WEIXIN) && media != null && !com.sylarix.androidframe.common.text.StringUtils.isEmpty(media.getPath()) && !com.sylarix.androidframe.common.text.StringUtils.isEmpty(media.getUserName())) {//分享小程序
            UMMin min = new UMMin(shareParams.getTargetUrl());
            min.setThumb(image);
            if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getTitle())) {
                min.setTitle(shareParams.getTitle());
            }
            //小程序消息描述
            if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getContent())) {
                min.setDescription(shareParams.getContent());
            } else {
                min.setDescription("");
            }
            //小程序页面路径
            min.setPath(media.getPath());
            //小程序原始id
            min.setUserName(media.getUserName());
            action.withMedia(min);
        } else {//web链接
            UMWeb web = null;
            // With an empty target URL, no web object is made and the image itself is shared,
            // which may be null after a failed local decode.
            if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getTargetUrl())) {
                web = new UMWeb(shareParams.getTargetUrl());
                if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getTitle())) {
                    web.setTitle(shareParams.getTitle());
                }
                web.setThumb(image);
                if (!com.sylarix.androidframe.common.text.StringUtils.isEmpty(shareParams.getContent())) {
                    web.setDescription(shareParams.getContent());
                } else {
                    web.setDescription("");
                }
                if (platform.equals(SHARE_MEDIA.SINA)) {//新浪微博描述为空时使用标题
                    // Runs after the empty-string default above, so empty content gives Sina the
                    // title instead.
                    if (com.sylarix.androidframe.common.text.StringUtils.isEmpty(web.getDescription())) {
                        web.setDescription(shareParams.getTitle());
                    }
                }
            }
            if (web != null) {
                action.withMedia(web);
            } else {
                action.withMedia(image);
            }
        }


        action.setCallback(new ShareListenerAdapter(callback));
        action.share();
    }

    /**
     * Covers five platforms; any other value, null included, yields null, which
     * ShareListenerAdapter passes on to the callback.
     */
    static Platform toPlatform(SHARE_MEDIA medie) {
        if (SHARE_MEDIA.QQ.equals(medie)) {
            return Platform.QQ;
        } else if (SHARE_MEDIA.QZONE.equals(medie)) {
            return Platform.QZONE;
        } else if (SHARE_MEDIA.WEIXIN.equals(medie)) {
            return Platform.WEIXIN;
        } else if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(medie)) {
            return Platform.WEIXIN_CIRCLE;
        } else if (SHARE_MEDIA.SINA.equals(medie)) {
            return Platform.SINA;
        }
        return null;
    }
}
