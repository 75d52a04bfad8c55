/*
 * WeChatSwitchBtn calls this after a tap, passing the new state.
 */
package com.sylarix.androidframe.view.switchview;

/**
 * Told when the user turns a switch on or off.
 */
public interface OnSwitchChangeListener {

    void onSwitchChanged(boolean isEnabled);
}
