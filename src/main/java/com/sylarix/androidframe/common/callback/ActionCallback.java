/*
 * Callback pair for an operation's outcome, each side carrying a message string.
 */
package com.sylarix.androidframe.common.callback;

/**
 * 一个操作（如权限申请）的成功、失败通知，参数是附带的说明。
 */
public interface ActionCallback {

    void onSuccess(String msg);

    void onFailure(String msg);
}
