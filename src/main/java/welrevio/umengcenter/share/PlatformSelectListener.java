/*
 * Handles a platform tap from the share executor. It looks up the engine registered for that
 * platform, then either shares at once using the session state held in ShareCenter or, for
 * image-capable platforms whose content has an interceptor, hands off to the interceptor. In that
 * second case the share resumes in ViewShareCallback.
 */
package welrevio.umengcenter.share;

import com.sylarix.module.common.LogUtil;

import welrevio.umengcenter.share.executor.PlatformClickListener;
import welrevio.umengcenter.share.engine.ShareEngine;

class PlatformSelectListener implements PlatformClickListener {

    final ShareCenter center;

    PlatformSelectListener(ShareCenter center) {
        this.center = center;
    }

    @Override
    public void onPlatformClick(Platform platform) {
        boolean isNeedViewToBitmap = false;
        ShareEngine engine = center.engines.get(platform);
        // No engine is registered, so code 1 is reported through the center's wrapper, the same
        // code shareWithPlatforms sends for an empty list.
        if (engine == null) {
            if (center.callbackListener != null) {
                LogUtil.error(ShareCenter.class.getSimpleName(), "没找到对应的分享引擎");
                center.callbackListener.onShareResult(1, platform);
            }
        } else {
            // These six platforms go through image generation; shareOnPlatform checks the same
            // set, so the two lists must change together.
            if (platform.equals(Platform.QQ)
                    || platform.equals(Platform.QZONE)
                    || platform.equals(Platform.SINA)
                    || platform.equals(Platform.WEIXIN)
                    || platform.equals(Platform.WEIXIN_CIRCLE)
                    || platform.equals(Platform.WECHAT_MINIPROGRAM)) {
                isNeedViewToBitmap = true;
            }

            if (isNeedViewToBitmap && center.callbackListener != null) {
                // 结果码6不是最终结果，不会触发重置
                center.callbackListener.onShareResult(6, platform);
            }

            // The callback is installed after handlePlatform is called. From here, sharing
            // continues only through ViewShareCallback.onComplete.
            if (isNeedViewToBitmap && center.shareContent != null && center.shareContent.getInterceptor() != null) {
                center.shareContent.getInterceptor().handlePlatform(platform);
                center.shareContent.getInterceptor().setCallback(new ViewShareCallback(this, engine));
            } else if (center.contextRef.get() != null) {
                engine.share(center.contextRef.get(), center.shareContent, center.callbackListener);
            }
        }
    }
}
