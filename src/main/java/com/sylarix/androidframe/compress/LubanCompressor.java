package com.sylarix.androidframe.compress;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.e;
import top.zibin.luban.k;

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
    public static void compressAsync(Context context, String filePath, String targetDir, k listener) {
        e.a(context)
                .a(filePath) // 设置要压缩的图片
                .b(DEFAULT_IGNORE_SIZE) // 小于DEFAULT_IGNORE_SIZE的图片不进行压缩
                .b(targetDir) // 压缩后的输出路径
                .a(listener) // 设置压缩监听
                .a(); // 启动压缩
    }

    /**
     * 使用Luban进行同步压缩
     *
     * @param context  上下文
     * @param filePath 原始图片路径
     * @param targetDir    压缩后的输出路径
     */
    public static List<File> compressSync(Context context, String filePath, String targetDir) throws IOException{
        return e.a(context)
                .a(filePath) // 传入要压缩的图片
                .b(DEFAULT_IGNORE_SIZE) // 小于DEFAULT_IGNORE_SIZE的图片不进行压缩
                .b(targetDir) // 压缩后的输出路径
                .b(); // 启动压缩
    }
}
