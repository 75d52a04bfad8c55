/*
 * Holds the values that StreamingBaseActivity reads in initStreaming. Every field starts at 0, and
 * a value of zero or below there means the default of 20 fps or 1000 * 1024 bps, or no preferred
 * video size.
 */
package com.qiniusdk.pldroidmediastreaming;

/**
 * 推流参数：码率（bps）、帧率、视频宽高
 */
public class StreamingProfileBean {
    private int bitRate;
    private int frameRate;
    private int videoWidth;
    private int videoHeight;

    public int getBitRate() {
        return bitRate;
    }

    public void setBitRate(int bitRate) {
        this.bitRate = bitRate;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }
}
