/*
 * Copies the day wheel's value into DatePickerDialog's shared selectedDay string each time that
 * wheel changes, for getSelectedDate to read.
 */
package com.sylarix.androidframe.customView.picker;

import android.widget.NumberPicker;

class DayChangeListener implements NumberPicker.OnValueChangeListener {
    final DatePickerDialog dialog;

    DayChangeListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        DatePickerDialog.selectedDay = dialog.dayPicker.getValue() + "";
    }
}
