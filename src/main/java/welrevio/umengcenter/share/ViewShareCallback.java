/*
 * Completes a panel share after the content's interceptor reports image generation. Context,
 * content and callback are read from ShareCenter when onComplete runs, not at tap time, so a share
 * started in between is the one completed.
 */
package welrevio.umengcenter.share;

import com.sylarix.androidframe.common.text.StringUtils;
import com.sylarix.androidframe.common.toast.ToastUtil;
import com.sylarix.module.common.LogUtil;

import welrevio.umengcenter.share.engine.ShareEngine;

class ViewShareCallback implements PlatformShareHandler.ImageGenerateCallback {

    final PlatformSelectListener owner;

    final ShareEngine engine;

    ViewShareCallback(PlatformSelectListener owner, ShareEngine engine) {
        this.owner = owner;
        this.engine = engine;
    }

    @Override
    public void onComplete(boolean isSuccess, String imageUrl) {
        // A collected context makes the callback do nothing, so no result is reported and the
        // session waits for the timeout check.
        if (owner.center.contextRef.get() != null) {
            if (!isSuccess) {
                // Generation failed, so the unmodified content is shared.
                this.engine.share(owner.center.contextRef.get(), owner.center.shareContent, owner.center.callbackListener);
                LogUtil.debug("viewToBitmap", "onNormalShare onEnd");
            } else if (isSuccess && !StringUtils.isEmpty(imageUrl)) {
                // Same image-only rewrite as InterceptedShareCallback, applied to the center's
                // stored content; success with an empty string only toasts.
                owner.center.shareContent.setImageDesc(imageUrl);
                owner.center.shareContent.setTargetUrl("");
                owner.center.shareContent.setTitle("");
                owner.center.shareContent.setContent("");
                this.engine.share(owner.center.contextRef.get(), owner.center.shareContent, owner.center.callbackListener);
                LogUtil.debug("viewToBitmap", "onViewToBitmapShare onEnd");
            } else {
                ToastUtil.show(owner.center.contextRef.get(), "图片生成失败");
            }
        }
    }
}
