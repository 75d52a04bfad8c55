package com.sylarix.androidframe.common.utils.keyboard;

/**
 * 软键盘弹出、收起的通知。
 */
public interface KeyboardStateListener {

    /**
     * @param keyboardHeight 键盘高度（像素），收起时为 0
     * @param visible        键盘是否显示
     */
    void onKeyboardStateChanged(int keyboardHeight, boolean visible);
}
