/*
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served), written from its callers in this
 * app: told when the soft keyboard opens or closes, with its height in px.
 */
package com.gyf.barlibrary;

public interface OnKeyboardListener {

    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
