/*
 * Resolves a FileConfig to a directory or a file on disk. getFile builds on getDir, which maps the
 * type to a base directory in baseDir and creates that directory when it is missing. Every call
 * checks the external storage state again instead of storing it.
 */
package com.sylarix.androidframe.common.file;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * 按 {@link FileConfig} 的类型取目录、文件。目录不存在时建好；外部存储不可用时退回应用内部目录。
 */
public class StorageUtils {

    private StorageUtils() {
    }

    /** 外部存储根目录，未挂载时为 null */
    public static String getStoragePath(Context context) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** config 的类型对应的目录 */
    public static File getDir(Context context, FileConfig config) {
        File dir = baseDir(context, config.type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getDirectory(Context context, FileConfig config) {
        return getDir(context, config);
    }

    /** 目录下的相对路径对应的文件，上级目录已建好；config 标为文件时同时建好空文件 */
    public static File getFile(Context context, FileConfig config) {
        // An empty relative path makes the result the base directory itself.
        String relative = config.relativePath == null ? "" : config.relativePath;
        File file = new File(getDir(context, config), relative);
        File parent = file.getParentFile();
        // relativePath may contain subfolders, such as "a/b.jpg", and their folders are made here.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // A failure in createNewFile is swallowed, so the returned File may then not exist.
        if (config.isFile && !file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException ignored) {
            }
        }
        return file;
    }

    private static File baseDir(Context context, int type) {
        // The mount state decides between external and internal storage for every type.
        boolean mounted = getStoragePath(context) != null;
        switch (type) {
            case FileConfig.TYPE_IMAGE_CACHE: {
                // getExternalCacheDir can still return null while storage is mounted, hence the
                // second fallback to the internal cache.
                File cache = mounted ? context.getExternalCacheDir() : null;
                return new File(cache != null ? cache : context.getCacheDir(), "images");
            }
            case FileConfig.TYPE_APP_FILES: {
                File files = mounted ? context.getExternalFilesDir(null) : null;
                return files != null ? files : context.getFilesDir();
            }
            case FileConfig.TYPE_STORAGE_ROOT:
                return mounted ? Environment.getExternalStorageDirectory() : context.getFilesDir();
            case FileConfig.TYPE_ALBUM:
                return mounted ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        : new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
            default:
                // Any other type, including 0 when setType was never called, falls back to the
                // internal cache root.
                return context.getCacheDir();
        }
    }
}
