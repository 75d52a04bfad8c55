/*
 * Base for live-streaming screens. onCreate builds the layout in code: a black preview view, two
 * full-size frame containers, and a hidden countdown text, each named by a resource id when one
 * exists. A subclass may call setProfile and then initStreaming, which builds the streaming
 * profile, prepares the streaming manager and resumes it. onStateChanged passes states to the
 * abstract hooks and starts streaming on READY unless streamingStopped is set. The lifecycle
 * callbacks pause, resume and destroy the manager, and the flash state kept in flashOn reaches the
 * subclass through onFlashStateChanged.
 */
package com.qiniusdk.pldroidmediastreaming;

import android.graphics.Color;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;

/**
 * 推流页面基类：相机预览铺满页面，其上为内容容器（container）与加载容器（loading_container）。
 * setProfile 后调用 initStreaming 开始预览，准备好后自动推流；推流状态通过回调交给子类。
 */
public abstract class StreamingBaseActivity extends FragmentActivity implements StreamingStateChangedListener {
    private static final String TAG = "StreamingBaseActivity";
    private static final int DEFAULT_FPS = 20;
    /**
     * 1000 * 1024 is 1,024,000 bits per second, used when the profile's bit rate is zero or below.
     */
    private static final int DEFAULT_BITRATE = 1000 * 1024;
    /**
     * setBeautyLevel maps levels 0 to 4 onto 0.0 to 1.0.
     */
    private static final int MAX_BEAUTY_LEVEL = 4;

    private MediaStreamingManager streamingManager;
    private CameraStreamingSetting cameraSetting;
    /**
     * Starts with every value at zero, so all the defaults in initStreaming apply until setProfile
     * supplies another bean.
     */
    private StreamingProfileBean profileBean = new StreamingProfileBean();
    /**
     * When true, READY does not start streaming and onResume does not resume the manager.
     */
    private boolean streamingStopped;
    private boolean flashOn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        View preview = new View(this);
        preview.setBackgroundColor(Color.BLACK);
        root.addView(preview, matchParent());
        // The order of addView is the drawing order: the preview at the bottom, then container,
        // then loading_container, with the countdown on top.
        root.addView(container("container"), matchParent());
        root.addView(container("loading_container"), matchParent());
        TextView countDown = new TextView(this);
        countDown.setId(idOf("count_down_tv"));
        countDown.setTextColor(Color.WHITE);
        countDown.setTextSize(60);
        countDown.setVisibility(View.GONE);
        root.addView(countDown, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(root);
    }

    /**
     * 设置推流参数，须在 initStreaming 之前调用
     */
    protected void setProfile(StreamingProfileBean profile) {
        if (profile != null) {
            this.profileBean = profile;
        }
    }

    /**
     * 初始化推流
     *
     * @param publishUrl 推流地址
     * @param cameraId   0 后置摄像头，1 前置摄像头
     * @param waterMark  水印图片地址，可为空
     */
    protected void initStreaming(String publishUrl, int cameraId, String waterMark) {
        StreamingProfile profile = new StreamingProfile();
        try {
            // A malformed address throws URISyntaxException; the method then logs and returns
            // before any manager exists, so the other controls do nothing.
            profile.setPublishUrl(publishUrl);
        } catch (URISyntaxException e) {
            Log.e(TAG, "推流地址错误: " + publishUrl, e);
            return;
        }
        // The encoding size is set only when both width and height are positive; otherwise no
        // preferred size is set.
        if (profileBean.getVideoWidth() > 0 && profileBean.getVideoHeight() > 0) {
            profile.setPreferredVideoEncodingSize(profileBean.getVideoWidth(), profileBean.getVideoHeight());
        }
        int fps = profileBean.getFrameRate() > 0 ? profileBean.getFrameRate() : DEFAULT_FPS;
        int bitrate = profileBean.getBitRate() > 0 ? profileBean.getBitRate() : DEFAULT_BITRATE;
        // The third VideoProfile argument is fps * 3, which is 60 at the default 20 fps; audio is
        // fixed at 44100 and 48 * 1024.
        profile.setAVProfile(new StreamingProfile.AVProfile(new StreamingProfile.VideoProfile(fps, bitrate, fps * 3),
                new StreamingProfile.AudioProfile(44100, 48 * 1024)));
        cameraSetting = new CameraStreamingSetting().setCameraId(cameraId);
        streamingManager = new MediaStreamingManager(this);
        streamingManager.setStreamingStateListener(this);
        // prepare and resume run after the listener is set, so the READY state reaches
        // onStateChanged.
        streamingManager.prepare(cameraSetting, profile);
        streamingManager.resume();
    }

    /**
     * 把视图放入指定的容器（container 或 loading_container）
     */
    protected void attachView(int containerId, View view) {
        ViewGroup parent = (ViewGroup) findViewById(containerId);
        if (parent != null && view != null) {
            parent.addView(view, matchParent());
        }
    }

    @Override
    public void onStateChanged(StreamingState state, Object extra) {
        switch (state) {
            case READY:
                onStreamingPrepared();
                // onStreamingPrepared runs before this check, so a subclass can set
                // streamingStopped there to keep streaming from starting.
                if (!streamingStopped) {
                    streamingManager.startStreaming();
                }
                break;
            case STREAMING:
                onStreamingStarted();
                break;
            case IOERROR:
            case DISCONNECTED:
                onStreamingDisconnected();
                break;
            // After a camera switch, the flash is marked off through setFlashOn, which tells the
            // subclass only if it was on.
            case CAMERA_SWITCHED:
                setFlashOn(false);
                break;
            default:
                break;
        }
    }

    protected void switchCamera() {
        if (streamingManager != null) {
            streamingManager.switchCamera();
        }
    }

    /**
     * @param level 美颜等级 0-4（0 为关闭）
     */
    protected void setBeautyLevel(int level) {
        if (streamingManager != null) {
            // The level is clamped to 0..4 and divided by 4: level 2 gives 0.5, level 7 gives 1.0
            // and level -1 gives 0. The same value feeds all three beauty settings.
            float value = Math.max(0, Math.min(level, MAX_BEAUTY_LEVEL)) / (float) MAX_BEAUTY_LEVEL;
            streamingManager.updateFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(value, value, value));
        }
    }

    protected void toggleFlash() {
        if (streamingManager == null) {
            return;
        }
        if (flashOn) {
            streamingManager.turnLightOff();
            setFlashOn(false);
        } else {
            // flashOn follows the result of turnLightOn, so a failed turn-on leaves it false and
            // reports no change.
            setFlashOn(streamingManager.turnLightOn());
        }
    }

    private void setFlashOn(boolean on) {
        if (flashOn != on) {
            flashOn = on;
            onFlashStateChanged(on);
        }
    }

    protected void stopStreaming() {
        if (streamingManager != null) {
            streamingManager.stopStreaming();
        }
    }

    protected void stopPreview() {
        if (streamingManager != null) {
            streamingManager.pause();
        }
    }

    protected boolean isStreamingStopped() {
        return streamingStopped;
    }

    protected void setStreamingStopped(boolean stopped) {
        this.streamingStopped = stopped;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to the page does not resume the manager while streaming is marked stopped.
        if (streamingManager != null && !streamingStopped) {
            streamingManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (streamingManager != null) {
            streamingManager.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (streamingManager != null) {
            streamingManager.destroy();
        }
    }

    protected abstract void onStreamingPrepared();

    protected abstract void onStreamingStarted();

    protected abstract void onStreamingDisconnected();

    protected abstract void onPreviewSizeSelected(Camera.Size size);

    protected abstract void onFlashStateChanged(boolean on);

    private FrameLayout container(String idName) {
        FrameLayout layout = new FrameLayout(this);
        layout.setId(idOf(idName));
        return layout;
    }

    /**
     * getIdentifier gives 0 when the app has no id of that name, and a generated id then keeps the
     * view findable.
     */
    private int idOf(String name) {
        int id = getResources().getIdentifier(name, "id", getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
