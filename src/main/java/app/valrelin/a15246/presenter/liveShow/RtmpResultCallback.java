/*
 * Response step of fetchRtmpInfo. It keeps the task and the optional watermark file from the
 * earlier steps, parses the RTMP publish data from the result and passes all three to
 * startStreaming.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.content.Context;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.liveShow.RTMPPublishBean;

import com.sylarix.androidframe.utils.json.JsonHelper;
import com.sylarix.module.http.HttpCallback;
import com.sylarix.module.http.HttpResult;

import java.io.File;

class RtmpResultCallback extends HttpCallback {
    final LiveTaskPresenter presenter;
    final LiveTaskBean task;
    /**
     * Null when the task had no watermark URL. StartStreamingAction then leaves out the watermark
     * extra.
     */
    final File watermarkFile;

    RtmpResultCallback(LiveTaskPresenter presenter, Context context, boolean showLoading, LiveTaskBean task, File watermarkFile) {
        super(context, showLoading);
        this.presenter = presenter;
        this.task = task;
        this.watermarkFile = watermarkFile;
    }

    @Override
    public void onError(int errorCode) {
        return;
    }

    @Override
    public void onResult(HttpResult result) throws Exception {
        // The publish data is read from the result's data field as JSON.
        RTMPPublishBean rtmpInfo = JsonHelper.getInstance().fromJson(result.getData(), RTMPPublishBean.class);
        presenter.startStreaming(task, watermarkFile, rtmpInfo);
    }

}
