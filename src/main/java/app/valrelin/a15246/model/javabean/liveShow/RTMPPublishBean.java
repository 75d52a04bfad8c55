/*
 * Gathers what is needed to start streaming: the RTMP publish address, the chat group id, the
 * encoder's bit rate, frame rate and video size, and a liveSeconds count. Only String and int
 * fields are held, so the Serializable object can be written out whole.
 */
package app.valrelin.a15246.model.javabean.liveShow;

import java.io.Serializable;

/**
 * Where and how a live show streams, and its chat room.
 */
public class RTMPPublishBean implements Serializable {

    private String rtmpPublishUrl;
    private String groupId;
    /**
     * Every numeric setting is a plain int, so an absent value reads as 0 and is returned as 0;
     * whatever consumes these decides what 0 means.
     */
    private int liveSeconds;
    private int bitRate;
    private int frameRate;
    private int videoWidth;
    private int videoHeight;

    public String getRtmpPublishUrl() {
        return rtmpPublishUrl;
    }

    public void setRtmpPublishUrl(String rtmpPublishUrl) {
        this.rtmpPublishUrl = rtmpPublishUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getLiveSeconds() {
        return liveSeconds;
    }

    public void setLiveSeconds(int liveSeconds) {
        this.liveSeconds = liveSeconds;
    }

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
