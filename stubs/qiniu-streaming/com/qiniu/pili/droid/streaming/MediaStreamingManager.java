/*
 * Stand-in for the Qiniu live streaming SDK (com.qiniu.pili.droid.streaming, not served), written
 * from its callers in this app (App.onCreate and the wrapper StreamingBaseActivity). The camera
 * device and the streaming server are not rebuilt:
 * the streaming session. It keeps the settings and walks the states the SDK reports (PREPARING
 * and READY once prepared and resumed, CONNECTING and STREAMING on start, SHUTDOWN on stop) on
 * the main thread; no picture is taken and nothing is published. The torch is only on the back
 * camera.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MediaStreamingManager {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private StreamingStateChangedListener listener;
    private boolean ready;
    private boolean streaming;
    private boolean torchOn;

    public MediaStreamingManager(Context context) {
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) {
        this.listener = listener;
    }

    public boolean prepare(CameraStreamingSetting cameraSetting, StreamingProfile profile) {
        this.cameraSetting = cameraSetting;
        this.profile = profile;
        return profile != null && profile.getPublishUrl() != null;
    }

    /**
     * Opens the (absent) camera: the session becomes ready once prepared.
     */
    public boolean resume() {
        if (profile == null) {
            return false;
        }
        if (!ready) {
            ready = true;
            report(StreamingState.PREPARING, null);
            report(StreamingState.READY, null);
        }
        return true;
    }

    public void pause() {
        if (streaming) {
            stopStreaming();
        }
        ready = false;
    }

    public boolean startStreaming() {
        if (!ready || streaming) {
            return false;
        }
        streaming = true;
        report(StreamingState.CONNECTING, null);
        report(StreamingState.STREAMING, null);
        return true;
    }

    public boolean stopStreaming() {
        if (!streaming) {
            return false;
        }
        streaming = false;
        report(StreamingState.SHUTDOWN, null);
        return true;
    }

    public boolean isStreaming() {
        return streaming;
    }

    public boolean switchCamera() {
        if (cameraSetting == null) {
            return false;
        }
        cameraSetting.setCameraId(cameraSetting.getCameraId() == CameraStreamingSetting.CAMERA_FACING_BACK
                ? CameraStreamingSetting.CAMERA_FACING_FRONT : CameraStreamingSetting.CAMERA_FACING_BACK);
        if (torchOn) {
            torchOn = false;
        }
        report(StreamingState.CAMERA_SWITCHED, cameraSetting.getCameraId());
        return true;
    }

    public boolean turnLightOn() {
        if (cameraSetting == null || cameraSetting.getCameraId() != CameraStreamingSetting.CAMERA_FACING_BACK) {
            return false;
        }
        torchOn = true;
        return true;
    }

    public boolean turnLightOff() {
        boolean wasOn = torchOn;
        torchOn = false;
        return wasOn;
    }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        if (cameraSetting != null) {
            cameraSetting.setFaceBeautySetting(setting);
        }
    }

    public void destroy() {
        stopStreaming();
        ready = false;
        listener = null;
    }

    private void report(final StreamingState state, final Object extra) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStateChanged(state, extra);
                }
            }
        });
    }
}
