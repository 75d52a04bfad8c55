/*
 * Stand-in for the RongCloud IM SDK (io.rong.*, not served), written from its callers in this app:
 * the base of every message body (text, image, the app's own custom messages). Its type name
 * comes from the subclass's @MessageTag. The fields are transient so that the app's JSON
 * encoding of a body holds only the body's own fields.
 */
package io.rong.imlib.model;

import io.rong.imlib.MessageTag;

/**
 * Not Parcelable in this stub, unlike the SDK's MessageContent, whose subclasses must also be
 * parcelable.
 */
public abstract class MessageContent {
    private transient UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The type name from the subclass's @MessageTag, e.g. "RC:TxtMsg"; null without a tag.
     */
    public String getObjectName() {
        MessageTag tag = getClass().getAnnotation(MessageTag.class);
        return tag == null ? null : tag.value();
    }

    /**
     * The body as it would travel; the in-process service hands the object itself on.
     */
    public abstract byte[] encode();
}
