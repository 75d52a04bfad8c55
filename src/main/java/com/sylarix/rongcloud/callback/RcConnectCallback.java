package com.sylarix.rongcloud.callback;

import io.rong.imlib.RongIMClient;

/**
 * 连接融云的结果回调
 */
public interface RcConnectCallback {
    /**
     * @param userId 连接成功的用户id
     */
    void onSuccess(String userId);

    void onError(RongIMClient.ErrorCode errorCode);

    void onTokenIncorrect();
}
