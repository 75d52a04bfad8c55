/*
 * Permission listener created by startStreaming. Once camera and microphone are granted, it opens
 * LiveShowStreamingActivity with the task, the RTMP data and, when there is one, the watermark
 * file path as extras.
 */
package app.valrelin.a15246.presenter.liveShow;

import android.content.Intent;

import app.valrelin.a15246.model.javabean.liveShow.LiveTaskBean;
import app.valrelin.a15246.model.javabean.liveShow.RTMPPublishBean;
import app.valrelin.a15246.view.liveShow.streaming.LiveShowStreamingActivity;

import com.sylarix.androidframe.permission.listener.PermissionListener;

import java.io.File;

class StartStreamingAction implements PermissionListener {
    final LiveTaskPresenter presenter;
    final LiveTaskBean task;
    final RTMPPublishBean rtmpInfo;
    final File watermarkFile;

    StartStreamingAction(LiveTaskPresenter liveTaskPresenter, LiveTaskBean task, RTMPPublishBean rtmpInfo, File watermarkFile) {
        this.presenter = liveTaskPresenter;
        this.task = task;
        this.rtmpInfo = rtmpInfo;
        this.watermarkFile = watermarkFile;
    }

    @Override
    public void onGranted() {
        try {
            Intent intent = new Intent(presenter.context, LiveShowStreamingActivity.class);
            // These putExtra calls take object values, so the beans have to be Parcelable or
            // Serializable to be put into the intent.
            intent.putExtra("EXTRA_LIVE_BEAN", task);
            intent.putExtra("EXTRA_RTMP_BEAN", rtmpInfo);
            // Without a file the watermark key is not added at all, so the streaming activity sees
            // a missing key.
            if (watermarkFile != null) {
                intent.putExtra("EXTRA_LIVE_WATER_MARK", watermarkFile.getAbsolutePath());
            }
            presenter.context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDenied() {
    }

}
