/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served), written from its callers in
 * this app:
 * the platforms a share can go to, with the package of each platform's app.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("wxsession", "com.tencent.mm"),
    WEIXIN_CIRCLE("wxtimeline", "com.tencent.mm"),
    WEIXIN_FAVORITE("wxfavorite", "com.tencent.mm"),
    QQ("qq", "com.tencent.mobileqq"),
    QZONE("qzone", "com.tencent.mobileqq"),
    SINA("sina", "com.sina.weibo"),
    SMS("sms", null),
    EMAIL("email", null);

    private final String name;
    private final String packageName;

    SHARE_MEDIA(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    /**
     * The package of the app a share to this platform goes through, or null for none.
     */
    public String getPackageName() {
        return packageName;
    }
}
