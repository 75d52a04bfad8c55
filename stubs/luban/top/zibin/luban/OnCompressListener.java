/*
 * Stand-in for Luban (top.zibin.luban, not served), written from its callers in this app: told on
 * the main thread when an asynchronous compression starts, what file it produced, or why it failed.
 */
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
