/*
 * Stand-in for the Qiniu live streaming SDK (com.qiniu.pili.droid.streaming, not served), written
 * from its callers in this app (App.onCreate and the wrapper StreamingBaseActivity). The camera
 * device and the streaming server are not rebuilt:
 * which camera to use and how strong the face beauty filter is.
 */
package com.qiniu.pili.droid.streaming;

public class CameraStreamingSetting {
    public static final int CAMERA_FACING_BACK = 0;
    public static final int CAMERA_FACING_FRONT = 1;

    public static class FaceBeautySetting {
        public final float beautyLevel;
        public final float whiten;
        public final float redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private int cameraId = CAMERA_FACING_BACK;
    private FaceBeautySetting faceBeautySetting = new FaceBeautySetting(0, 0, 0);

    public CameraStreamingSetting setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public int getCameraId() {
        return cameraId;
    }

    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) {
        this.faceBeautySetting = setting;
        return this;
    }

    public FaceBeautySetting getFaceBeautySetting() {
        return faceBeautySetting;
    }
}
