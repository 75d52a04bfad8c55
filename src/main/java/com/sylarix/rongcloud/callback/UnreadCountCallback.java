package com.sylarix.rongcloud.callback;

/**
 * 未读消息数回调
 */
public interface UnreadCountCallback {
    void onUnreadCountChanged(int count);
}
