/*
 * Repeating check posted by ShareCenter that ends a session whose page is gone. A missing or
 * non-Activity context, or a destroyed Activity, triggers reset; a live Activity re-posts the
 * check for another TIMEOUT_MS.
 */
package welrevio.umengcenter.share;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;

class TimeoutTask implements Runnable {

    final ShareCenter center;

    TimeoutTask(ShareCenter center) {
        this.center = center;
    }

    /**
     * Activity.isDestroyed requires API 17.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void run() {
        // 页面已不存在或已销毁时清理分享状态，否则继续等待
        if (center.contextRef == null
                || center.contextRef.get() == null
                || !(center.contextRef.get() instanceof Activity)) {
            center.reset();
        } else if (((Activity) center.contextRef.get()).isDestroyed()) {
            center.reset();
        } else {
            center.handler.postDelayed(center.timeoutTask, ShareCenter.TIMEOUT_MS);
        }
    }

}
