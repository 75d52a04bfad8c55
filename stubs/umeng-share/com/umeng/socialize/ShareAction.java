/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, not served), written from its callers in
 * this app: one share to one platform. The platforms' apps and servers cannot be reached here, so
 * a share goes nowhere: share() reports the start and then an error naming the platform through
 * the app's listener, on the main thread. A share with nothing to share, or no platform, reports
 * an error too.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // With no callback set, this stub returns at once and does nothing, whereas the real
        // ShareAction still carries out the share, since a callback is optional there.
        if (listener == null) {
            return;
        }
        final SHARE_MEDIA target = platform;
        final String reason = target == null ? "no platform chosen"
                : media == null ? "nothing to share"
                : "no " + target.getName() + " client can be reached from this environment";
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(target);
                listener.onError(target, new Throwable(reason));
            }
        });
    }
}
