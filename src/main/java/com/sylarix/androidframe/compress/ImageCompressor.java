package com.sylarix.androidframe.compress;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.OnCompressListener;

/**
 * <pre>
 *     desc   : Picture Compression Tools Class
 * </pre>
 */

public class ImageCompressor {

    /**
     * 图片压缩 By Luban
     * @param context  上下文
     * @param filePath 原始图片路径
     * @param targetDir    压缩后的输出路径
     * @param listener 压缩监听
     */
    public static void compressAsync(Context context, String filePath, String targetDir, OnCompressListener listener) {
        LubanCompressor.compressAsync(context, filePath, targetDir, listener);
    }

    /**
     * 图片压缩 By Luban
     * @param context  上下文
     * @param filePath 图片路径
     * @return  返回通过压缩后的List<File>
     * @throws IOException
     */
    public static List<File> compressSync(Context context, String filePath, String targetDir) throws IOException{
        return LubanCompressor.compressSync(context, filePath, targetDir);
    }

    /**
     * Return whether file is exists or not.
     *
     * @param file The file.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isFileExists(File file){
        return FileUtils.isFileExists(file);
    }

    /**
     * Return whether string is null or white space.
     *
     * @param str The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isStringEmpty(String str){
        return com.blankj.utilcode.util.StringUtils.isSpace(str);
    }
}
