/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * the send-result callback of a message: stored locally (onAttached), then sent or failed.
 */
package io.rong.imlib;

import io.rong.imlib.model.Message;

/**
 * Only the send callback here; the SDK's IRongCallback also declares callbacks for sending media
 * messages.
 */
public interface IRongCallback {

    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }
}
