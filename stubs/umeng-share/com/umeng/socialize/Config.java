/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served), written from its callers in
 * this app:
 * global share switches.
 */
package com.umeng.socialize;

public class Config {
    /**
     * Whether Weibo shares go through Umeng's own Weibo page rather than the Weibo app.
     */
    public static boolean isUmengSina = false;
}
