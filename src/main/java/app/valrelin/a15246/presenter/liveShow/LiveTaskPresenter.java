/*
 * Starts and ends a live show. fetchLiveTask asks GoodsService for the task.
 * LiveTaskResultCallback stores it and, when needed, prepares a watermark first. fetchRtmpInfo
 * then requests the RTMP publish data, and startStreaming requests camera and microphone
 * permission before StartStreamingAction opens the streaming screen. endLive clears the stored
 * task and sends the end request for the event.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.content.Context;

import app.valrelin.a15246.core.AppPrefs;
import app.valrelin.a15246.model.goods.GoodsService;
import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.liveShow.RTMPPublishBean;

import com.sylarix.androidframe.permission.PermissionGroup;
import com.sylarix.androidframe.permission.PermissionManager;
import com.sylarix.module.http.HttpCallback;

import java.io.File;

public class LiveTaskPresenter {

    /**
     * Package-private because the callbacks in this package use it for their HTTP handling and to
     * start the streaming activity.
     */
    Context context;
    private GoodsService liveModel;

    public LiveTaskPresenter(Context context) {
        this.context = context;
        liveModel = new GoodsService();
    }

    public void fetchLiveTask(String eventId) {
        liveModel.fetchLiveTask(eventId, new LiveTaskResultCallback(this, context, true));
    }

    void fetchRtmpInfo(LiveTaskBean task, File watermarkFile) {
        // A null task ends the chain here without a request.
        if (task != null) {
            // The live id is sent as a string, and the task and watermark file travel inside the
            // callback to the next step.
            liveModel.fetchRtmpPublishUrl(String.valueOf(task.getLiveId()), new RtmpResultCallback(this, context, true, task, watermarkFile));
        }
    }

    final void startStreaming(LiveTaskBean task, File watermarkFile, RTMPPublishBean rtmpInfo) {
        PermissionManager manager = new PermissionManager.Builder(context)
                .setListener(new StartStreamingAction(this, task, rtmpInfo, watermarkFile))
                .build();
        // Both permissions are requested in one call, and StartStreamingAction acts on the outcome
        // the manager reports.
        manager.startRequest(PermissionGroup.CAMERA, PermissionGroup.MICROPHONE);
    }


    public void endLive(String eventId, boolean showErrorMessage) {
        // The stored task is cleared before the request, so it is gone even if ending the event
        // fails.
        AppPrefs.saveErrorLiveShow((LiveTaskBean) null);

        HttpCallback callback = new EndLiveCallback(this, context, true);
        // When showErrorMessage is false, both error toasts and message toasts are turned off for
        // this one request.
        if (!showErrorMessage) {
            callback.setEnableToastError(false);
            callback.setEnableMsgToast(false);
        }
        liveModel.endLive(eventId, callback);
    }

}
