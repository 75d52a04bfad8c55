/*
 * Builds one multi-image send intent and tries it first on the package in WECHAT_PACKAGE, using a
 * chooser only when that package cannot handle it.
 */
package com.sylarix.androidframe.common.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * 多图分享：把几张本地图片和一段文字交给微信（装了时直接打开微信的分享页，否则让用户选应用）。
 */
public class MultiImageShareHelper {

    /** 微信的包名 */
    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Activity activity;

    public MultiImageShareHelper(Activity activity) {
        this.activity = activity;
    }

    /** uris 为空时什么也不做；没有能接收的应用时返回 false */
    public boolean share(String text, ArrayList<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // 朋友圈分享页读取的文字
        intent.putExtra("Kdescription", text);
        // Grants the receiving app read access to the content URIs in EXTRA_STREAM.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The copy is made after every extra and flag is set, so the targeted and chooser intents
        // carry the same payload; resolveActivity returning null means the package is missing or
        // takes no such intent.
        Intent wechat = new Intent(intent).setPackage(WECHAT_PACKAGE);
        boolean hasWechat = wechat.resolveActivity(activity.getPackageManager()) != null;
        try {
            activity.startActivity(hasWechat ? wechat : Intent.createChooser(intent, null));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
