/*
 * Stores the new month in DatePickerDialog's shared selectedMonth and sets the day wheel's range
 * to that month's length. When the month is February, it checks the shared selectedYear for a leap
 * year.
 */
package com.sylarix.androidframe.customView.picker;

import android.widget.NumberPicker;

class MonthChangeListener implements NumberPicker.OnValueChangeListener {
    final DatePickerDialog dialog;

    MonthChangeListener(DatePickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        DatePickerDialog.selectedMonth = dialog.monthPicker.getValue() + "";

        // The month is matched as its unpadded string, 31-day months first and then the 30-day
        // ones; anything else is treated as February.
        if (DatePickerDialog.selectedMonth.equals("1") || DatePickerDialog.selectedMonth.equals("3")
                || DatePickerDialog.selectedMonth.equals("5") || DatePickerDialog.selectedMonth.equals("7")
                || DatePickerDialog.selectedMonth.equals("8") || DatePickerDialog.selectedMonth.equals("10")
                || DatePickerDialog.selectedMonth.equals("12")) {
            dialog.dayPicker.setMaxValue(31);
            dialog.dayPicker.setMinValue(1);
        } else if (DatePickerDialog.selectedMonth.equals("4") || DatePickerDialog.selectedMonth.equals("6")
                || DatePickerDialog.selectedMonth.equals("9") || DatePickerDialog.selectedMonth.equals("11")) {
            dialog.dayPicker.setMaxValue(30);
            dialog.dayPicker.setMinValue(1);
        } else {
            // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. For
            // example, 2000 gives 29 days and 1900 gives 28.
            if ((Integer.parseInt(DatePickerDialog.selectedYear) % 4 == 0 && Integer.parseInt(DatePickerDialog.selectedYear) % 100 != 0)
                    || Integer.parseInt(DatePickerDialog.selectedYear) % 400 == 0) {
                dialog.dayPicker.setMaxValue(29);
                dialog.dayPicker.setMinValue(1);
            } else {
                dialog.dayPicker.setMaxValue(28);
                dialog.dayPicker.setMinValue(1);
            }
        }
        // Read back after the range change because NumberPicker pulls a value above the new
        // maximum down to it; for example, day 31 becomes 30 on moving to April.
        DatePickerDialog.selectedDay = dialog.dayPicker.getValue() + "";
    }
}
