/*
 * Size and type helpers for files, plus a shortcut that creates a file through StorageUtils.
 * getSize walks directories recursively, formatSize turns a byte count into a text with a unit,
 * and isImageFile checks the extension against a fixed list.
 */
package com.sylarix.androidframe.common.file;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 文件大小、类型判断和建文件。
 */
public class FileUtils {

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    private FileUtils() {
    }

    /** 建好 config 指定的文件并返回 */
    public static File createFile(Context context, FileConfig config) {
        // Changes the caller's config, which stays marked as a file for later getFile calls.
        config.setIsFile(true);
        return StorageUtils.getFile(context, config);
    }

    /** 外部存储根目录，未挂载时为 null */
    public static String getSdCardPath(Context context) {
        return StorageUtils.getStoragePath(context);
    }

    /** 文件或目录（含所有子文件）的字节数；不存在时为 0 */
    public static long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0L;
        // listFiles returns null when the directory can't be read, and such a directory then
        // counts as 0.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /** 字节数显示为 "#.00B"、"#.00KB"、"#.00MB"、"#.00GB"（0 为 ".00B"） */
    public static String formatSize(long size) {
        // The "#.00" pattern drops a leading zero, e.g. 512 bytes gives "512.00B" and 1536 bytes
        // gives "1.50KB".
        DecimalFormat format = new DecimalFormat("#.00");
        if (size < 1024L) {
            return format.format((double) size) + "B";
        } else if (size < 1024L * 1024) {
            return format.format(size / 1024D) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return format.format(size / (1024D * 1024)) + "MB";
        }
        return format.format(size / (1024D * 1024 * 1024)) + "GB";
    }

    /** 按扩展名判断是否图片 */
    public static boolean isImageFile(String path) {
        if (path == null) {
            return false;
        }
        // Locale.ROOT avoids language-specific case mapping, so "PHOTO.JPG" matches ".jpg"
        // whatever the device language is.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
