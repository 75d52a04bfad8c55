/*
 * Passes each item the start picker reports, trimmed, to setTime as the start time (which 0),
 * which also refreshes the title.
 */
package com.sylarix.androidframe.customView.picker;

class StartTimeListener implements PickerView.OnSelectListener {
    final TimeRangePicker dialog;

    StartTimeListener(TimeRangePicker dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(String item) {
        dialog.setTime(item.trim(), 0);
    }
}
