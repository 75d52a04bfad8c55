/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * the contents of an IM push notification, carried in a broadcast's extras.
 */
package io.rong.push.notification;

import android.os.Bundle;

public class PushNotificationMessage {
    private String conversationType;
    private String targetId;
    private String targetUserName;
    private String senderId;
    private String senderName;
    private String objectName;
    private String pushContent;
    private String pushData;

    static PushNotificationMessage fromBundle(Bundle extras) {
        PushNotificationMessage message = new PushNotificationMessage();
        if (extras != null) {
            message.conversationType = extras.getString("conversationType");
            message.targetId = extras.getString("targetId");
            message.targetUserName = extras.getString("targetUserName");
            message.senderId = extras.getString("senderId");
            message.senderName = extras.getString("senderName");
            message.objectName = extras.getString("objectName");
            message.pushContent = extras.getString("pushContent");
            message.pushData = extras.getString("pushData");
        }
        return message;
    }

    /**
     * This gives the raw extra string, where the SDK gives a conversation-type enum.
     */
    public String getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetUserName() {
        return targetUserName;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getPushData() {
        return pushData;
    }
}
