/*
 * Finishes a direct shareOnPlatform call once the content's interceptor reports image generation.
 * It keeps its own context and content because that path never stores the content in ShareCenter.
 */
package welrevio.umengcenter.share;

import android.content.Context;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;

import welrevio.umengcenter.share.engine.ShareEngine;

class InterceptedShareCallback implements PlatformShareHandler.ImageGenerateCallback {

    final ShareCenter center;
    final ShareEngine engine;
    final Context context;
    final ShareContent content;

    InterceptedShareCallback(ShareCenter center
            , ShareEngine engine
            , Context context
            , ShareContent content) {
        this.center = center;
        this.engine = engine;
        this.context = context;
        this.content = content;
    }

    @Override
    public void onComplete(boolean isSuccess, String imageUrl) {
        if (!isSuccess) {
            this.engine.share(context, content, center.callbackListener);
        } else if (isSuccess && !StringUtils.isEmpty(imageUrl)) {
            // A non-empty image string makes the share image-only. It is stored as imageDesc, and
            // the link, title and text are blanked on the caller's own ShareContent object.
            content.setImageDesc(imageUrl);
            content.setTargetUrl("");
            content.setTitle("");
            content.setContent("");
            this.engine.share(context, content, center.callbackListener);
        } else {
            // Success with an empty string only toasts: no engine runs and no result code is
            // reported.
            ToastUtil.show(context, "图片生成失败");
        }
    }
}
