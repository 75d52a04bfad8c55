/*
 * Ends a MultiImageShareEngine share whose images did not all load in time. It cancels the batch
 * so late results are ignored, clears the engine's state, and reports code 1 with a null platform.
 */
package welrevio.umengcenter.share.engine;

import com.sylarix.module.common.LogUtil;

/**
 * 图片下载超时
 */
class TimeoutRunnable implements Runnable {
    final MultiImageShareEngine owner;

    TimeoutRunnable(MultiImageShareEngine owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.batch.cancel();
        owner.batch = null;
        owner.context = null;
        owner.shareParams = null;
        if (owner.callback != null) {
            LogUtil.info(MultiImageShareEngine.class.getSimpleName(), "下载图片超时");
            owner.callback.onShareResult(1, null);
        }
        owner.callback = null;
    }
}
