/*
 * Stand-in for the Qiniu live streaming SDK (com.qiniu.pili.droid.streaming, not served), written
 * from its callers in this app (App.onCreate and the wrapper StreamingBaseActivity). The camera
 * device and the streaming server are not rebuilt:
 * the states a stream goes through.
 */
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    PREPARING, READY, CONNECTING, STREAMING, SHUTDOWN, IOERROR, DISCONNECTED, OPEN_CAMERA_FAIL,
    CAMERA_SWITCHED, TORCH_INFO
}
