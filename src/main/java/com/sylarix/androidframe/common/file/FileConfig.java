/*
 * Holds what StorageUtils.getDir and getFile read: a directory type, a path below that directory,
 * and whether the target is a file to create. The three type setters write the same field, as do
 * the three path setters, so the last call wins.
 */
package com.sylarix.androidframe.common.file;

/**
 * 要取的目录或文件：type 选目录（见 {@link StorageUtils}），fileName / filePath / path 是目录下的相对路径。
 */
public class FileConfig {

    /** 应用的图片缓存目录 */
    public static final int TYPE_IMAGE_CACHE = 6;
    /** 应用的文件目录 */
    public static final int TYPE_APP_FILES = 7;
    /** 外部存储根目录 */
    public static final int TYPE_STORAGE_ROOT = 8;
    /** 系统相册（公共图片目录） */
    public static final int TYPE_ALBUM = 10;

    /**
     * Package-private so StorageUtils can read it directly; values other than the constants fall
     * back to the cache directory there.
     */
    int type;
    /**
     * May be null; getFile then treats it as an empty string and returns the directory itself.
     */
    String relativePath;
    boolean isFile;

    public void setType(int type) {
        this.type = type;
    }

    public void setDirType(int type) {
        setType(type);
    }

    public void setFileType(int type) {
        setType(type);
    }

    public void setFileName(String fileName) {
        this.relativePath = fileName;
    }

    public void setFilePath(String filePath) {
        this.relativePath = filePath;
    }

    public void setPath(String path) {
        this.relativePath = path;
    }

    /** 为 true 时取文件会先建好空文件 */
    public void setIsFile(boolean isFile) {
        this.isFile = isFile;
    }
}
