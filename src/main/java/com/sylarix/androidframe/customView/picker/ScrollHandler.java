/*
 * Handles each ScrollTask tick on the handler's thread, moving PickerView's scrollOffset toward
 * zero and reporting the selection once it arrives.
 */
package com.sylarix.androidframe.customView.picker;

import android.os.Handler;
import android.os.Message;

class ScrollHandler extends Handler {
    final PickerView pickerView;

    ScrollHandler(PickerView pickerView) {
        super();
        this.pickerView = pickerView;
    }

    @Override
    public void handleMessage(Message msg) {
        // snap back towards the center by 2px per tick
        if (Math.abs(pickerView.scrollOffset) < 2) {
            pickerView.scrollOffset = 0;
            // Only the tick that still finds the task notifies; messages already queued when it
            // was cancelled just redraw, so the listener fires once.
            if (pickerView.scrollTask != null) {
                pickerView.scrollTask.cancel();
                pickerView.scrollTask = null;
                pickerView.notifySelected();
            }
        } else {
            // Dividing by the absolute value gives the sign, so -37 becomes -35.
            pickerView.scrollOffset = pickerView.scrollOffset - pickerView.scrollOffset / Math.abs(pickerView.scrollOffset) * 2;
        }
        pickerView.invalidate();
    }
}
