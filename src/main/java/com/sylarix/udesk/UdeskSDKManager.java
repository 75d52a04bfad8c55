package com.sylarix.udesk;

import android.content.Context;
import android.text.TextUtils;

/**
 * 在线客服（Udesk）的封装：保存客服平台的域名与密钥和会话配置。客服平台本身不在本应用内，
 * 登录导购后初始化，退出登录时清除。
 */
public class UdeskSDKManager {

    static class UdeskSDKManagerHolder {
        private static UdeskSDKManager INSTANCE = new UdeskSDKManager();
    }

    private String domain;
    private String appKey;
    private String appId;
    private UdeskConfig udeskConfig = new UdeskConfig();

    private UdeskSDKManager() {
    }

    public static UdeskSDKManager getInstance() {
        return UdeskSDKManagerHolder.INSTANCE;
    }

    /**
     * 初始化客服平台的域名与密钥
     */
    public void initApiKey(Context context, String domain, String appKey, String appId) {
        this.domain = domain;
        this.appKey = appKey;
        this.appId = appId;
    }

    public boolean isInitialized() {
        return !TextUtils.isEmpty(domain) && !TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appId);
    }

    public String getDomain() {
        return domain;
    }

    public UdeskConfig getUdeskConfig() {
        return udeskConfig;
    }

    public void setUdeskConfig(UdeskConfig udeskConfig) {
        this.udeskConfig = udeskConfig == null ? new UdeskConfig() : udeskConfig;
    }

    /**
     * 退出客服平台：清除密钥与会话配置
     */
    public void logoutUdesk() {
        domain = null;
        appKey = null;
        appId = null;
        udeskConfig = new UdeskConfig();
    }
}
