/*
 * Resumes the live start once WaterMarkHelper has saved the watermark image. The saved file and
 * the kept task go to fetchRtmpInfo, the same step taken directly when there is no watermark.
 */
package app.valrelin.a15246.presenter.liveShow;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.view.liveShow.WaterMarkHelper;

import java.io.File;

class WatermarkCallback implements WaterMarkHelper.OnImageSavedListener {
    final LiveTaskResultCallback parent;
    final LiveTaskBean task;

    WatermarkCallback(LiveTaskResultCallback resultCallback, LiveTaskBean task) {
        this.parent = resultCallback;
        this.task = task;
    }

    @Override
    public void onImageSaved(File watermarkFile) {
        // Reaches the presenter through the parent result callback, which holds the only reference
        // to it.
        parent.presenter.fetchRtmpInfo(task, watermarkFile);
    }

}
