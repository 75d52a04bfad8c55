/*
 * Passes each item the end picker reports, trimmed, to setTime as the end time (which 1), which
 * also refreshes the title.
 */
package com.sylarix.androidframe.customView.picker;

class EndTimeListener implements PickerView.OnSelectListener {
    final TimeRangePicker dialog;

    EndTimeListener(TimeRangePicker dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(String item) {
        dialog.setTime(item.trim(), 1);
    }
}
