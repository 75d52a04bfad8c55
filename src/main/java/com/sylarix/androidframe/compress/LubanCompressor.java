package com.sylarix.androidframe.compress;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * <pre>
 *     desc   : Based on the Luban to provide picture compression functions get a large photo compression
 *              quality can maintain the basic consistency of the original photo, to reach a few hundred K
 * </pre>
 */
class LubanCompressor {

    public static final int DEFAULT_IGNORE_SIZE = 100;

    /**
     * 使用Luban进行异步压缩
     *
     * @param context   上下文
     * @param filePath  原始图片路径
     * @param targetDir 压缩后的输出路径
     * @param listener  压缩监听
     */
    public static void compressAsync(Context context, String filePath, String targetDir, OnCompressListener listener) {
        Luban.with(context)
                .load(filePath) // 设置要压缩的图片
                .ignoreBy(DEFAULT_IGNORE_SIZE) // 小于DEFAULT_IGNORE_SIZE的图片不进行压缩
                .setTargetDir(targetDir) // 压缩后的输出路径
                .setCompressListener(listener) // 设置压缩监听
                .launch(); // 启动压缩
    }

    /**
     * 使用Luban进行同步压缩
     *
     * @param context  上下文
     * @param filePath 原始图片路径
     * @param targetDir    压缩后的输出路径
     */
    public static List<File> compressSync(Context context, String filePath, String targetDir) throws IOException{
        return Luban.with(context)
                .load(filePath) // 传入要压缩的图片
                .ignoreBy(DEFAULT_IGNORE_SIZE) // 小于DEFAULT_IGNORE_SIZE的图片不进行压缩
                .setTargetDir(targetDir) // 压缩后的输出路径
                .get(); // 启动压缩
    }
}
