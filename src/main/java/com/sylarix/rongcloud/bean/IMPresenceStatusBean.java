package com.sylarix.rongcloud.bean;

/**
 * 聊天对象的在线状态："1" 在线，其它为离线
 */
public class IMPresenceStatusBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
