/*
 * Appends an image-service resize query to remote image URLs. Every public method ends in build,
 * which decides whether the URL qualifies and otherwise returns it unchanged. The overloads with
 * one size ask for a bounded box; the ones with width and height ask for fit or fill.
 */
package com.sylarix.androidframe.common.image;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 图片服务（OSS）按尺寸取图的地址：在 http(s) 图片地址后加缩放参数，让服务端返回缩小后的图。
 * 已带参数的地址、本地路径和空地址原样返回；尺寸不大于 0 时不缩放。
 */
public class ImageUrlUtils {

    private static final String PROCESS = "x-oss-process=image/resize";

    private ImageUrlUtils() {
    }

    /** 长边不超过 size 像素，保持比例 */
    public static String getSizedUrl(Context context, String url, int size) {
        return build(url, String.format(Locale.ROOT, ",m_lfit,w_%d,h_%d", size, size), size);
    }

    /** 宽 width、高 height；crop 为 true 时按比例铺满后裁剪，否则缩放到框内 */
    public static String getResizedUrl(Context context, String url, int width, int height, boolean crop) {
        // The smaller side is passed as the guard size, so a width or height of 0 or less leaves
        // the URL unchanged.
        return build(url, String.format(Locale.ROOT, ",m_%s,w_%d,h_%d", crop ? "fill" : "lfit", width, height),
                Math.min(width, height));
    }

    public static String getResizedUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String getSizedImageUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String buildSizedUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String resizeUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String getScaledUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String getImageUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String getThumbnailUrl(Context context, String url, int size) {
        return getSizedUrl(context, url, size);
    }

    public static String getThumbnailUrl(Context context, String url, int width, int height, boolean crop) {
        return getResizedUrl(context, url, width, height, crop);
    }

    public static String getCompressedUrl(Context context, String url, int width, int height, boolean crop) {
        return getResizedUrl(context, url, width, height, crop);
    }

    /** size × size 的正方形，居中裁剪 */
    public static String getSquareUrl(Context context, String url, int size) {
        // Fill followed by a crop gives an exact square, e.g. size 120 asks for
        // m_fill,w_120,h_120.
        return getResizedUrl(context, url, size, size, true);
    }

    private static String build(String url, String params, int size) {
        // Any "?" means the URL already has a query, so no second query is appended; this also
        // skips URLs that already carry resize parameters.
        if (TextUtils.isEmpty(url) || size <= 0 || url.contains("?")
                || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        // The params string starts with a comma and continues the resize action, e.g.
        // "...resize,m_fill,w_300,h_200".
        return url + "?" + PROCESS + params;
    }
}
